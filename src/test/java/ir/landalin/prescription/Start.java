// Start host: runs the app under Robolectric with the server stand-in in-process, launches the
// launcher activity main, follows the activities it starts and prints the screen it lands on.
// Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
package ir.landalin.prescription;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.BindException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Properties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.ServerStandIn;

/**
 * The class runs under Robolectric, so main and the activities it starts are built against a
 * simulated Android inside this JVM. start() asserts nothing; its result is the printed screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    Path data = Harness.copyOfServerData();  // the server writes to its data: use a copy
    Properties settings = new Properties();  // the port the app's server setting points at
    try (var in = Files.newInputStream(Paths.get("src/main/assets/settings.properties"))) {
      settings.load(in);
    }
    // Only the port of the app's server setting is used. getPort gives -1 when the URL names no
    // port, and a missing serverurl key makes the URL constructor throw before any server starts.
    int port = new URL(settings.getProperty("serverurl")).getPort();
    ServerStandIn server = null;
    try {
      server = ServerStandIn.start(port, data);
    } catch (BindException e) {
      System.out.println("Port " + port + " is taken: using the server stand-in already running there");
    }
    try {
      // setup() drives main through create, start, resume and visible, so its startup code has run
      // before settle looks for a started activity.
      Activity a = Robolectric.buildActivity(main.class).setup().get();
      // Each started intent that names a component is built, with that intent, as the next
      // activity, until settle sees no start within its wait or gets an implicit intent. a ends as
      // the last activity built.
      for (Intent next; (next = settle()) != null && next.getComponent() != null; ) {
        a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
      }
      // Keys are the wrapped views, compared by identity, and values are field names without the
      // leading underscore, so print can label the views it finds.
      Map<Object, String> names = new IdentityHashMap<>();
      for (Field f : a.getClass().getDeclaredFields()) {
        f.setAccessible(true);
        // Only fields named with "_" are read, static ones with a null target. Wrappers whose
        // object is null fail IsInitialized and are left out.
        Object w = f.getName().startsWith("_") ? f.get(Modifier.isStatic(f.getModifiers()) ? null : a) : null;
        if (w instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) w).IsInitialized()) names.put(((AbsObjectWrapper<?>) w).getObject(), f.getName().substring(1));
      }
      System.out.println("Screen: " + a.getClass().getName());
      print(a.findViewById(android.R.id.content), names, "  ");
      // getLatestDialog gives the last dialog created, which may already be dismissed, so it is
      // printed only while it still shows.
      Dialog d = ShadowDialog.getLatestDialog();
      if (d != null && d.isShowing()) {
        System.out.println("Dialog:");
        print(d.getWindow().getDecorView(), names, "  ");
      }
    } finally {
      if (server != null) server.stop();
    }
  }

  /** Runs the main looper (B4A events, timers, HTTP replies) for a few seconds; gives the next started activity. */
  private static Intent settle() throws InterruptedException {
    // There are 30 rounds, each of 100 ms of looper time plus 100 ms of real sleep, so about 3 s
    // of both pass before null is returned. The sleep lets work on other threads, such as the
    // in-process server's replies, post back to the looper.
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
      // getNextStartedActivity removes the intent it returns, so each start is followed once.
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null) return next;
    }
    return null;
  }

  private static void print(View v, Map<Object, String> names, String indent) {
    // A view that is invisible or gone is skipped together with its whole subtree.
    if (v.getVisibility() != View.VISIBLE) return;
    String name = names.get(v);
    // A line is the indent, the simple class name, the field name if known, and then the quoted
    // text for any TextView, which includes buttons and edit texts. An example is `  Button
    // button1 "OK"`.
    System.out.println(indent + v.getClass().getSimpleName() + (name != null ? " " + name : "")
        + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), names, indent + "  ");
    }
  }
}
