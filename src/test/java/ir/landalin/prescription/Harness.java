package ir.landalin.prescription;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.ServerStandIn;

/** Shared set-up of the app tests: a fresh process for each test, the server stand-in, the looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {
  protected ServerStandIn server;
  /** The server stand-in's data folder (what it stored). */
  protected Path serverData;

  private static final java.util.Map<Field, Object> INITIAL = new java.util.HashMap<>();

  /** Robolectric keeps static fields between tests: start each test as a new process would. */
  @Before
  public void newProcess() throws Exception {
    for (String name : new String[] {"main", "loginact", "activationact", "activpayact", "mainact", "drugsact",
        "drugsdetailact", "prescriptionact", "prescriptiondetailact", "prescriptioncommentact",
        "prescriptionprivatecomact", "gostareshact", "gostareshnazaratact", "contactact", "payact", "aboutact",
        "updateactivity"}) {
      Class<?> c = Class.forName("ir.landalin.prescription." + name);
      for (Field f : c.getDeclaredFields()) {
        if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
        f.setAccessible(true);
        switch (f.getName()) {
          case "processBA": case "mostCurrent": case "previousOne": f.set(null, null); break;
          case "isFirst": f.set(null, true); break;
          case "afterFirstLayout": case "processGlobalsRun": f.set(null, false); break;
          default: // any other static back to the value it had when the process began
            if (!INITIAL.containsKey(f)) INITIAL.put(f, f.get(null));
            f.set(null, INITIAL.get(f));
        }
      }
    }
    BA.waiters.clear();
    BA.applicationContext = RuntimeEnvironment.getApplication();
    main.initializeProcessGlobals();
  }

  @After
  public void stopServer() {
    if (server != null) server.stop();
  }

  /** Starts the server stand-in on a copy of its data and points the app's server setting at it. */
  protected ServerStandIn startServer() throws Exception {
    server = ServerStandIn.start(0, serverData = copyOfServerData());
    info._serverurl = server.url();
    return server;
  }

  /** A copy of the server stand-in's shipped data, for it to write into. */
  static Path copyOfServerData() throws Exception {
    Path data = Files.createTempDirectory("server");
    try (var files = Files.list(Paths.get("stubs/server/data"))) {
      for (Path f : (Iterable<Path>) files::iterator) Files.copy(f, data.resolve(f.getFileName()));
    }
    return data;
  }

  /** Opens an activity as Android would and runs its B4A start-up (layout, create, resume). */
  protected static <T extends Activity> T open(Class<T> cls) {
    return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
  }

  protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
    T a = Robolectric.buildActivity(cls, intent).setup().get();
    idle(300);
    return a;
  }

  /** Opens the activity that the app last asked to start. */
  protected static Activity openNext() throws Exception {
    Intent next = nextStarted();
    if (next == null) throw new AssertionError("no activity was started");
    return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
  }

  protected static Intent nextStarted() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** Runs the main looper (B4A events, timers, replies of background requests) for about ms milliseconds. */
  protected static void idle(long ms) {
    for (long t = 0; t <= ms; t += 50) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      sleep(10);
    }
  }

  /** Runs the main looper until cond holds (at most 10 s of real time); false if it never did. */
  protected static boolean idleUntil(BooleanSupplier cond) {
    long end = System.currentTimeMillis() + 10000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      if (cond.getAsBoolean()) return true;
      sleep(20);
    }
    return false;
  }

  private static void sleep(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      throw new RuntimeException(e);
    }
  }

  /** The app's database copy in File.DirInternal (copied from the assets as the screens do), to put rows in. */
  protected static SQLiteDatabase appDb() throws Exception {
    if (!File.Exists(File.getDirInternal(), "prescription7.db"))
      File.Copy(File.getDirAssets(), "prescription7.db", File.getDirInternal(), "prescription7.db");
    return SQLiteDatabase.openDatabase(File.getDirInternal() + "/prescription7.db", null, SQLiteDatabase.OPEN_READWRITE);
  }

  /** Clicks the visible view of the activity that shows this text (for views the code binds to no field). */
  protected static void click(Activity a, String text) {
    View v = find(a.getWindow().getDecorView(), text);
    if (v == null) throw new AssertionError("no view shows " + text);
    v.performClick();
    idle(50);
  }

  private static View find(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }

  /** The background colour of a view. */
  protected static int color(View v) {
    return ((ColorDrawable) v.getBackground()).getColor();
  }

  /** The dialog shown last, if it is still showing. */
  protected static Dialog dialog() {
    Dialog d = ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() ? d : null;
  }

  /** All texts of the visible views below v, one per line. */
  protected static String texts(View v) {
    StringBuilder sb = new StringBuilder();
    collect(v, sb);
    return sb.toString();
  }

  protected static String texts(Activity a) {
    return texts(a.getWindow().getDecorView());
  }

  protected static String texts(Dialog d) {
    return texts(d.getWindow().getDecorView());
  }

  private static void collect(View v, StringBuilder sb) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }
  }
}
