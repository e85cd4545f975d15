// Stand-in for the app maker's PHP server, which is not available here: a small HTTP server on this
// machine (JDK only) that answers the addresses the app posts to (info._serverurl + "x.php"), in the
// formats the app parses.
// - login.php (licence): always refuses: "nobuy", to the phone step (tell=) and to the code step
//   (tellnum=), which so never gets "reactiv". checkactivation.php finds no activation ("none").
// - checkbazar.php, android-pay.php (billing): always unpaid ("unpaid"): no purchase confirmed, no
//   payment page address handed out.
// - getprice.php: the prices in data/prices.tsv; gostaresh.php: the health-network entries in
//   data/gostaresh.tsv (the app asks for all of them, state=0); gostareshLoadComment.php:
//   the comments in data/comments.tsv whose gid is the posted gid. Each as a JSON array whose last
//   element is the list of objects ("[]" when there are no comments).
// - gostareshAddcomment.php appends to data/comments.tsv, gostareshNew.php to data/new.tsv (kept
//   for review, not served), any other *.php is a report and goes to data/reports.tsv; each answers
//   "inserok". Other paths: 404.
// Data files: tab-separated, first line the column names; \t \n \r \\ escaped in values.
// Run: java stubs/server/ServerStandIn.java [port, default 8080] [data dir, default stubs/server/data]
// (it writes into the data dir: give it a copy to keep the shipped files as they are).
// Tests: ServerStandIn s = ServerStandIn.start(0, dir); s.url(); s.stop().
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServerStandIn {
private static final Set<String> NUMERIC = Set.of("amount", "main", "rate", "lat", "lan");
private final HttpServer server;
private final Path dataDir;

private ServerStandIn(HttpServer server, Path dataDir) {
this.server = server;
this.dataDir = dataDir;
}

public static ServerStandIn start(int port, Path dataDir) throws IOException {
HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
ServerStandIn standIn = new ServerStandIn(s, dataDir);
s.createContext("/", standIn::handle);
s.start();
return standIn;
}

/** The base address in the form info._serverurl takes: the app appends "login.php" etc. */
public String url() {
return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
}

public void stop() {
server.stop(0);
}

public static void main(String[] args) throws IOException {
int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
System.out.println("server stand-in listening on " + start(port, dir).url() + " with data in " + dir.toAbsolutePath());
}

private void handle(HttpExchange ex) throws IOException {
int code = 200;
String reply;
try {
String path = ex.getRequestURI().getPath();
String name = path.substring(path.lastIndexOf('/') + 1);
String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
Map<String, String> p = new LinkedHashMap<>();
parseForm(body, p);
p.put("date", LocalDate.now().toString());
switch (name) {
case "login.php": reply = "nobuy"; break;
case "checkactivation.php": reply = "none"; break;
case "checkbazar.php": case "android-pay.php": reply = "unpaid"; break;
case "getprice.php": reply = "[" + json(read("prices.tsv", null, null)) + "]"; break;
case "gostaresh.php": reply = "[" + json(read("gostaresh.tsv", null, null)) + "]"; break;
case "gostareshLoadComment.php": {
List<Map<String, String>> l = read("comments.tsv", "gid", p.getOrDefault("gid", ""));
for (Map<String, String> m : l) m.keySet().retainAll(List.of("name", "date", "comment", "rate"));
reply = l.isEmpty() ? "[]" : "[" + json(l) + "]";
break;
}
case "gostareshAddcomment.php":
reply = append("comments.tsv", p, "gid", "name", "date", "comment", "rate", "usertell");
break;
case "gostareshNew.php":
reply = append("new.tsv", p, "date", "title", "usertell", "ostan", "shahr", "name", "tell1", "tell2", "tell3", "tell4", "lat", "lan");
break;
default:
if (name.endsWith(".php")) {
p.put("path", path);
p.put("body", body);
reply = append("reports.tsv", p, "date", "path", "reptext", "body");
} else {
code = 404;
reply = "not found: " + path;
}
}
} catch (Exception e) {
code = 500;
reply = "error: " + e;
}
byte[] out = reply.getBytes(StandardCharsets.UTF_8);
ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
ex.sendResponseHeaders(code, out.length);
try (OutputStream os = ex.getResponseBody()) {
os.write(out);
}
}

/** Adds the pairs of a form body (application/x-www-form-urlencoded, UTF-8). */
private static void parseForm(String s, Map<String, String> p) {
if (s.isEmpty()) return;
for (String pair : s.split("&")) {
int i = pair.indexOf('=');
p.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
}
}

private static String decode(String s) {
try {
return URLDecoder.decode(s, StandardCharsets.UTF_8);
} catch (IllegalArgumentException e) {
return s; // a value the app does not encode (udid, dev) may hold a stray '%'
}
}

/** The rows of a data file as maps (column name to value), only those whose column col equals value when col is given. */
private List<Map<String, String>> read(String file, String col, String value) throws IOException {
List<Map<String, String>> rows = new ArrayList<>();
List<String> lines = Files.readAllLines(dataDir.resolve(file), StandardCharsets.UTF_8);
String[] head = lines.get(0).split("\t", -1);
for (String line : lines.subList(1, lines.size())) {
if (line.isEmpty()) continue;
String[] v = line.split("\t", -1);
Map<String, String> m = new LinkedHashMap<>();
for (int i = 0; i < head.length; i++) m.put(head[i], i < v.length ? unescape(v[i]) : "");
if (col == null || value.equals(m.get(col))) rows.add(m);
}
return rows;
}

/** Appends the posted values as a row, in the file's own column order (cols for a new file). */
private String append(String file, Map<String, String> p, String... cols) throws IOException {
Path f = dataDir.resolve(file);
List<String> head = Arrays.asList(cols);
StringBuilder sb = new StringBuilder();
if (!Files.exists(f)) {
sb.append(String.join("\t", head)).append('\n');
} else {
head = Arrays.asList(Files.readAllLines(f, StandardCharsets.UTF_8).get(0).split("\t", -1));
}
for (int i = 0; i < head.size(); i++) sb.append(i > 0 ? "\t" : "").append(escape(p.getOrDefault(head.get(i), "")));
Files.writeString(f, sb.append('\n'), StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
return "inserok";
}

private static String escape(String s) {
return s.replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n").replace("\r", "\\r");
}

private static String unescape(String s) {
StringBuilder sb = new StringBuilder();
for (int i = 0; i < s.length(); i++) {
char c = s.charAt(i);
if (c == '\\' && i + 1 < s.length()) {
char n = s.charAt(++i);
sb.append(n == 't' ? '\t' : n == 'n' ? '\n' : n == 'r' ? '\r' : n);
} else {
sb.append(c);
}
}
return sb.toString();
}

/** A JSON array of objects; values are strings, except numbers in the NUMERIC columns. */
private static String json(List<Map<String, String>> rows) {
StringBuilder sb = new StringBuilder("[");
for (Map<String, String> m : rows) {
sb.append(sb.length() > 1 ? ",{" : "{");
boolean first = true;
for (Map.Entry<String, String> e : m.entrySet()) {
sb.append(first ? "" : ",").append(quote(e.getKey())).append(':');
boolean number = NUMERIC.contains(e.getKey()) && e.getValue().matches("-?\\d+(\\.\\d+)?");
sb.append(number ? e.getValue() : quote(e.getValue()));
first = false;
}
sb.append('}');
}
return sb.append(']').toString();
}

private static String quote(String s) {
StringBuilder sb = new StringBuilder("\"");
for (char c : s.toCharArray()) {
if (c == '"' || c == '\\') sb.append('\\').append(c);
else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
else sb.append(c);
}
return sb.append('"').toString();
}
}
