/*
 * Tests the disease list (prescriptionact) and its detail screen (prescriptiondetailact). pris
 * inserts rows into the pris table of the app's database copy, and detail opens the single
 * inserted row through a list tap and openNext. The detail's sections are read from the children
 * of customlistview's panel, one title and one text per section. By default, the first text, the
 * description, is left out and shown only when button1 is toggled.
 */
package ir.landalin.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.keywords.constants.Colors;
import org.junit.Test;

public class PrescriptionTest extends Harness {
  private static void pris(SQLiteDatabase db, int id, String fa, String en, String... texts) {
    // The ten columns are the id, the two names and texts[0] to texts[6], so each call needs seven
    // texts.
    db.execSQL("INSERT INTO pris VALUES (?,?,?,?,?,?,?,?,?,?)",
        new Object[] {id, fa, en, texts[0], texts[1], texts[2], texts[3], texts[4], texts[5], texts[6]});
  }

  /** Opens the detail of the one record (deases, PreOrder .. Learn) through the list. */
  private prescriptiondetailact detail(String... texts) throws Exception {
    SQLiteDatabase db = appDb();
    pris(db, 4, "سرماخوردگی", "Common cold", texts);
    db.close();
    prescriptionact list = open(prescriptionact.class);
    // The only row is at position 0.
    list._listview1.getObject().performItemClick(null, 0, 0);
    return (prescriptiondetailact) openNext();
  }

  private static ViewGroup items(prescriptiondetailact d) throws Exception {
    return d._customlistview._asview().getPanel().getObject();
  }

  @Test
  public void listShowsTheDiseasesAndEachTapOpensOnlyThatOnesNamesAndSections() throws Exception {
    SQLiteDatabase db = appDb();
    pris(db, 1, "میگرن", "Migraine", "desc", "rest", "ord1", "ref1", "gro1", "det1", "lea1");
    pris(db, 2, "آسم", "Asthma", "desc", "", "", "", "", "", "inhaler");
    db.close();
    prescriptionact list = open(prescriptionact.class);
    ListView lv = list._listview1.getObject();
    // Row 0 shows id 2's name, so the list is not in insertion order.
    assertEquals(2, lv.getAdapter().getCount());
    assertEquals("آسم\n", texts(lv.getAdapter().getView(0, null, lv)));
    // Tapping row 1 opens id 1 and sets _selectedid to 1.
    lv.performItemClick(null, 1, 1);
    prescriptiondetailact d = (prescriptiondetailact) openNext();
    assertEquals(1, prescriptionact._selectedid);
    assertEquals("میگرن", d._labelfa.getText());
    assertEquals("Migraine", d._labelen.getText());
    // Id 1's six non-empty sections after the description give a title and a text each, 6 × 2 = 12
    // children.
    assertEquals(12, items(d).getChildCount());
    // back to the list, then the second disease shows only its own section
    d.finish();
    lv.performItemClick(null, 0, 0);
    prescriptiondetailact second = (prescriptiondetailact) openNext();
    assertEquals("آسم", second._labelfa.getText());
    // Asthma has text only in the last section, so only that title and text are listed.
    assertEquals("نحوه مصرف و آموزش به بیمار:\ninhaler\n", texts(items(second)));
  }

  @Test
  public void sectionsThatAreNullEmptyOrShortAreLeftOut() throws Exception {
    // The string "null", the empty string and the three-character "abc" are all dropped, and the
    // description is hidden in this view.
    prescriptiondetailact d = detail("desc", "null", "", "abc", "gro1", "det1", "lea1");
    assertEquals("طبقه بندی مصرف در حاملگی:\ngro1\nکنترااندیکاسیون ها و تداخلات دارویی:\ndet1\n"
        + "نحوه مصرف و آموزش به بیمار:\nlea1\n", texts(items(d)));
  }

  @Test
  public void button1TogglesTheDiseaseDescriptionAndBack() throws Exception {
    prescriptiondetailact d = detail("a cough and a fever", "rest", "ord1", "", "", "", "");
    View button = d._button1.getObject();
    button.performClick();
    assertEquals("توضیحات بیماری:\na cough and a fever\n", texts(items(d)));
    // The button's background turns olive while the description shows and dark green once the
    // sections are back.
    assertEquals(0xFF6B8E23, color(button));
    button.performClick();
    assertEquals("توصیه ها:\nrest\nنسخه ها:\nord1\n", texts(items(d)));
    assertEquals(0xFF006400, color(button));
  }

  @Test
  public void textSizeAndDarkModeReloadTheSections() throws Exception {
    prescriptiondetailact d = detail("desc", "rest", "", "", "", "", "");
    click(d, "Larger");
    // The sizes fit steps of 2 from 16: 18 after one Larger, 14 after two Smaller.
    assertEquals(18f, ((TextView) ((ViewGroup) items(d).getChildAt(1)).getChildAt(0)).getTextSize(), 0.01);
    click(d, "Smaller");
    click(d, "Smaller");
    // Mode switches to white text on dark gray and reloads the sections; a second click brings
    // back the white panel and the same sections.
    click(d, "Mode");
    TextView text = (TextView) ((ViewGroup) items(d).getChildAt(1)).getChildAt(0);
    assertEquals(14f, text.getTextSize(), 0.01);
    assertEquals(Colors.White, text.getCurrentTextColor());
    assertEquals(Colors.DarkGray, color((View) text.getParent()));
    assertEquals(Colors.DarkGray, color(d._panelcon.getObject()));
    click(d, "Mode");
    assertEquals(Colors.White, color(d._panelcon.getObject()));
    assertEquals("توصیه ها:\nrest\n", texts(items(d)));
  }

  @Test
  public void commentAndNotesLabelsOpenTheirScreensWithTheCommentForm() throws Exception {
    prescriptiondetailact d = detail("desc", "", "", "", "", "", "");
    click(d, "Comments");
    commentFormShown(openNext(), prescriptioncommentact.class);
    click(d, "Notes");
    commentFormShown(openNext(), prescriptionprivatecomact.class);
  }

  private static void commentFormShown(Activity a, Class<?> expected) {
    assertEquals(expected, a.getClass());
    // A comment screen's root must have exactly two children, the new-comment part and the one
    // beside it, with the first's right edge touching the second's left.
    ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(2, root.getChildCount());
    View newcom = root.getChildAt(0), fen = root.getChildAt(1);
    assertEquals(newcom.getRight(), fen.getLeft());
  }

  @Test
  public void menuLabelTogglesTheSideMenu() throws Exception {
    prescriptiondetailact d = detail("desc", "", "", "", "", "", "");
    d._labelmenu.getObject().performClick();
    assertTrue(d._slidemenu._slidingmenu.getVisible());
    d._labelmenu.getObject().performClick();
    assertFalse(d._slidemenu._slidingmenu.getVisible());
  }
}
