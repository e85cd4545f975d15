// Stand-in for B4A's RandomAccessFile library (not served by any registry): objects are stored at a byte
// position as a 4-byte length and UTF-8 JSON where each value is tagged with its type.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class RandomAccessFile {
	private java.io.RandomAccessFile file;

	public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
		file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
	}

	public void WriteB4XObject(Object value, long position) throws IOException, JSONException {
		byte[] b = encode(value).toString().getBytes(StandardCharsets.UTF_8);
		file.seek(position);
		file.writeInt(b.length);
		file.write(b);
	}

	public Object ReadB4XObject(long position) throws IOException, JSONException {
		file.seek(position);
		byte[] b = new byte[file.readInt()];
		file.readFully(b);
		return decode(new JSONArray(new String(b, StandardCharsets.UTF_8)));
	}

	public void Close() throws IOException {
		file.close();
	}

	/** [tag, value]: M map (list of key/value pairs), L list, S string, I int, J long, D double, F float, B boolean, N null. */
	private static JSONArray encode(Object o) throws JSONException {
		JSONArray a = new JSONArray();
		if (o instanceof java.util.Map) {
			JSONArray pairs = new JSONArray();
			for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet())
				pairs.put(new JSONArray().put(encode(e.getKey())).put(encode(e.getValue())));
			return a.put("M").put(pairs);
		}
		if (o instanceof java.util.List) {
			JSONArray items = new JSONArray();
			for (Object x : (java.util.List<?>) o)
				items.put(encode(x));
			return a.put("L").put(items);
		}
		if (o == null)
			return a.put("N").put(0);
		String tag = o instanceof Integer ? "I" : o instanceof Long ? "J" : o instanceof Double ? "D"
				: o instanceof Float ? "F" : o instanceof Boolean ? "B" : "S";
		return a.put(tag).put(tag.equals("S") ? String.valueOf(o) : o);
	}

	private static Object decode(JSONArray a) throws JSONException {
		String tag = a.getString(0);
		switch (tag) {
			case "M": {
				Map.MyMap m = new Map.MyMap();
				JSONArray pairs = a.getJSONArray(1);
				for (int i = 0; i < pairs.length(); i++)
					m.put(decode(pairs.getJSONArray(i).getJSONArray(0)), decode(pairs.getJSONArray(i).getJSONArray(1)));
				return m;
			}
			case "L": {
				JSONArray items = a.getJSONArray(1);
				ArrayList<Object> l = new ArrayList<Object>(items.length());
				for (int i = 0; i < items.length(); i++)
					l.add(decode(items.getJSONArray(i)));
				return l;
			}
			case "N": return null;
			case "I": return a.getInt(1);
			case "J": return a.getLong(1);
			case "D": return a.getDouble(1);
			case "F": return (float) a.getDouble(1);
			case "B": return a.getBoolean(1);
			default: return a.getString(1);
		}
	}
}
