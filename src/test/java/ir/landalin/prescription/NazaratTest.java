/*
 * Tests gostareshnazaratact, which lists the comments of the entry whose id is in
 * gostareshact._currentid and posts new comments and reports. openEntry sets that id, the title
 * and the screen's two addresses the way gostareshact would, pointing them at the local server.
 * cacheComment writes a cache file beforehand; without it, the new-comment form opens at once. The
 * tests drive the form through send and check the dialogs, the listed rows, and the server's
 * comments.tsv and reports.tsv.
 */
package ir.landalin.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The comments of a health-network entry (gostareshnazaratact), opened as gostareshact opens it. */
public class NazaratTest extends Harness {
  /**
   * These are the prompt texts for a comment that is too short and for a saved comment, which the
   * tests wait for.
   */
  private static final String FILL = "لطفا فیلد نظر را تکمیل بفرمایید", SAVED = "نظر شما با موفقیت ثبت شد";

  /** Entry 1 of gostareshact, with the hidden addresses pointed at the server stand-in. */
  private gostareshnazaratact openEntry() throws Exception {
    // Starts a server only if this test has none yet.
    if (server == null) startServer();
    gostareshnazaratact._baseurl = server.url();
    gostareshnazaratact._reporturl = server.url() + "report.php";
    // Id 1 is also the cache file name that cacheComment writes to.
    gostareshact._currentid = 1;
    gostareshact._locationtitle = "Tehran ( Rey )";
    return open(gostareshnazaratact.class);
  }

  /** Caches one comment for entry 1 as the screen does: Map{"List1": comments} at position 1 of the file named after the id. */
  private static void cacheComment(String name, String date, String text, int rate) throws Exception {
    // Holds one comment row with the keys name, date, comment and rate.
    java.util.Map<String, Object> c = new java.util.LinkedHashMap<>();
    c.put("name", name);
    c.put("date", date);
    c.put("comment", text);
    c.put("rate", rate);
    Map m = new Map();
    m.Initialize();
    m.Put("List1", new ArrayList<>(List.of(c)));
    RandomAccessFile f = new RandomAccessFile();
    // The third argument false opens the file for writing in DirInternal.
    f.Initialize(File.getDirInternal(), "1", false);
    // Writes at position 1, where the screen reads its cache.
    f.WriteB4XObject(m.getObject(), 1);
  }

  /** The first rating bar below v. */
  private static RatingBar bar(View v) {
    // Searches depth first and returns the first RatingBar found, or null when there is none below
    // v.
    if (v instanceof RatingBar) return (RatingBar) v;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      RatingBar r = bar(((ViewGroup) v).getChildAt(i));
      if (r != null) return r;
    }
    return null;
  }

  private static String dialogText() {
    // Returns an empty string when no dialog is showing, so contains checks just fail inside
    // idleUntil rather than throwing.
    return dialog() == null ? "" : texts(dialog());
  }

  @Test
  public void cachedCommentsAreListedWithNameDateStarsAndText() throws Exception {
    cacheComment("Sara", "2024-03-10", "Polite staff", 4);
    gostareshnazaratact a = openEntry();
    // The title is a fixed prefix followed by _locationtitle.
    assertTrue(texts(a).contains("شبکه بهداشت و درمان Tehran ( Rey )"));
    String rows = texts(a._com_layout.getObject());
    assertTrue(rows, rows.contains("Sara\n") && rows.contains("Polite staff\n"));
    assertTrue(rows, rows.contains("۱۴۰۲/۱۲/۲۰")); // 10 March 2024 in the Persian calendar, Persian digits
    assertEquals(4f, bar(a._com_layout.getObject()).getRating(), 0);
    assertFalse(a._panelov.getVisible());
    // With a cache present, the form starts hidden, and New opens it.
    click(a, "New");
    assertTrue(a._panelov.getVisible() && a._commentformpanel.getVisible());
  }

  /** Fills the new-comment form and sends it: name, comment, and stars set on the bar as a user does (arrow keys, half a star each). */
  private static void send(gostareshnazaratact a, String name, String comment, int stars) {
    a._editname.setText(name);
    a._editcomment.setText(comment);
    RatingBar b = bar(a._rbballs.getObject());
    // With 4 stars this presses right 8 times, half a star per press.
    for (int i = 0; i < 2 * stars; i++) b.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    a._labelsabt.getObject().performClick();
  }

  @Test
  public void withoutCacheTheFormOpensAndBackClosesItThenLeaves() throws Exception {
    gostareshnazaratact a = openEntry();
    // With no cache, the overlay and form are shown on opening.
    assertTrue(a._panelov.getVisible() && a._commentformpanel.getVisible());
    assertTrue(texts(a._panelov.getObject()).contains("Send"));
    // The first back press closes only the form; the second finishes the activity.
    a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    idle(100);
    assertFalse(a._panelov.getVisible());
    assertFalse(a.isFinishing());
    a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    idle(100);
    assertTrue(a.isFinishing());
  }

  @Test
  public void commentShorterThanThreeCharactersShowsItsPromptAndSendsNothing() throws Exception {
    gostareshnazaratact a = openEntry();
    send(a, "Ali", "ok", 3);
    idle(500);
    assertTrue(dialogText().contains(FILL));
    // "ok" is two characters, so it is refused; comments.tsv still has the four lines of the
    // shipped copy, meaning nothing was posted.
    assertEquals(4, Files.readAllLines(serverData.resolve("comments.tsv")).size());
  }

  @Test
  public void goodCommentIsPostedThenTheFormClosesAndTheCommentsAreFetchedAndCached() throws Exception {
    gostareshnazaratact a = openEntry();
    send(a, "Ali", "Clean and quick", 4);
    // The post runs in the background, so the looper runs until the saved prompt shows.
    assertTrue(idleUntil(() -> dialogText().contains(SAVED)));
    // the form closes and the screen fetches the comments again
    assertTrue(idleUntil(() -> texts(a._com_layout.getObject()).contains("Clean and quick")));
    assertFalse(a._panelov.getVisible());
    // The form panel is taken off its parent, not only hidden.
    assertTrue(a._commentformpanel.getObject().getParent() == null);
    // The new comment is listed first.
    assertTrue(texts(a._com_layout.getObject()).startsWith("Ali\n"));
    assertEquals(4f, bar(a._com_layout.getObject()).getRating(), 0);
    // cached: the screen opened again lists it without asking the server
    server.stop();
    gostareshnazaratact b = open(gostareshnazaratact.class);
    assertTrue(texts(b._com_layout.getObject()).contains("Clean and quick"));
    assertFalse(b._panelov.getVisible());
  }

  @Test
  public void sendingWithoutTheServerShowsTheConnectionError() throws Exception {
    gostareshnazaratact a = openEntry();
    // The server is stopped before sending, so the post fails and the form stays open with its
    // input.
    server.stop();
    send(a, "Ali", "Clean and quick", 4);
    assertTrue(idleUntil(() -> dialogText().contains(LoginTest.CONNECTION_ERROR)));
    assertTrue(a._commentformpanel.getVisible());
  }

  @Test
  public void reportPostsTheCommentTextAndToasts() throws Exception {
    cacheComment("Sara", "2024-03-10", "Polite staff", 4);
    gostareshnazaratact a = openEntry();
    // Report posts the cached comment; reports.tsv then has a tab-separated row that contains its
    // text.
    click(a, "Report");
    assertTrue(idleUntil(() -> "گزارش با موفقیت ارسال شد".equals(ShadowToast.getTextOfLatestToast())));
    assertTrue(Files.readString(serverData.resolve("reports.tsv")).contains("\tPolite staff\t"));
  }
}
