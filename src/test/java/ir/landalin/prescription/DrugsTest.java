/*
 * Tests the drug list (drugsact) and the drug detail screen (drugsdetailact) by writing rows
 * straight into the app's drugs table and then tapping through. The tests check that the list is
 * sorted by name and opens the tapped drug, and that a fresh install copies the bundled database.
 * They check which sections of a drug are shown and in what order. They also check that text size,
 * dark mode and the side menu act on the detail screen.
 */
package ir.landalin.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.streams.File;
import org.junit.Test;

public class DrugsTest extends Harness {
  /**
   * A drugs row has 13 columns: id, name, category and ten section texts; any section not given is
   * stored as an empty string, which the detail screen then skips.
   */
  private static void drug(SQLiteDatabase db, int id, String name, String cat, String... sections) {
    Object[] row = new Object[13];
    row[0] = id;
    row[1] = name;
    row[2] = cat;
    for (int i = 0; i < 10; i++) row[3 + i] = i < sections.length ? sections[i] : "";
    db.execSQL("INSERT INTO drugs VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)", row);
  }

  /** Opens the detail of a drug with these sections (Usage .. Ashkal) through the list. */
  private drugsdetailact detail(String... sections) throws Exception {
    SQLiteDatabase db = appDb();
    drug(db, 7, "Zinc", "Mineral", sections);
    db.close();
    drugsact list = open(drugsact.class);
    // The inserted drug is the only row, so position 0 opens it.
    list._listview1.getObject().performItemClick(null, 0, 0);
    return (drugsdetailact) openNext();
  }

  /**
   * Returns the section text of the detail screen, one line per row of its list.
   */
  private static String rows(drugsdetailact d) throws Exception {
    return texts(d._listview._asview().getPanel().getObject());
  }

  @Test
  public void listShowsTheDrugsByNameAndATapOpensThatDrug() throws Exception {
    SQLiteDatabase db = appDb();
    drug(db, 1, "Zinc", "Mineral");
    drug(db, 2, "Aspirin", "Analgesic");
    db.close();
    drugsact list = open(drugsact.class);
    ListView lv = list._listview1.getObject();
    assertEquals(2, lv.getAdapter().getCount());
    // Rows are ordered by name: Aspirin, inserted second, sits at position 0, so tapping position
    // 1 opens Zinc, whose id is 1.
    assertEquals("Aspirin\n", texts(lv.getAdapter().getView(0, null, lv)));
    lv.performItemClick(null, 1, 1);
    drugsdetailact d = (drugsdetailact) openNext();
    assertEquals(1, drugsact._selecteddrugid);
    assertEquals("Zinc", d._labelen.getText());
    assertEquals("Mineral", d._labelcat.getText());
  }

  @Test
  public void listOnAFreshInstallCopiesTheShippedDatabaseWithNoDrugs() {
    drugsact list = open(drugsact.class);
    // With no database yet, opening the list creates prescription7.db in the internal folder, and
    // that copy holds no drugs.
    assertTrue(File.Exists(File.getDirInternal(), "prescription7.db"));
    assertEquals(0, list._listview1.getObject().getAdapter().getCount());
  }

  @Test
  public void sectionsLongerThanThreeCharsShowInTheCodesOrder() throws Exception {
    // The second section, "abc", has only three characters and is left out. Each other section
    // appears as a heading row followed by its text; the fifth and eighth sections come with an
    // empty heading.
    drugsdetailact d = detail("use1", "abc", "pha1", "noU1", "war1", "ava1", "tad1", "not1", "dos1", "ash1");
    assertEquals("موارد مصرف:\nuse1\nفارماکولوژی:\npha1\nموارد منع مصرف:\nnoU1\n\nwar1\nعوارض دارویی:\nava1\n"
        + "تداخلات دارویی:\ntad1\n\nnot1\nمقدار مصرف:\ndos1\nاشکال دارویی:\nash1\n", rows(d));
  }

  @Test
  public void drugWithOnlyShortSectionsShowsOnlyNameAndCategory() throws Exception {
    // Every section has three characters or fewer, so the list gets no rows at all.
    drugsdetailact d = detail("abc", "ab", "a", "", "xyz", "abc", "abc", "abc", "abc", "abc");
    assertEquals("Zinc", d._labelen.getText());
    assertEquals("Mineral", d._labelcat.getText());
    assertEquals(0, d._listview._asview().getPanel().getObject().getChildCount());
  }

  @Test
  public void textSizeAndDarkModeReloadTheSections() throws Exception {
    // Two sections give four rows (heading, text, heading, text), so rows 1 and 3 are the texts.
    drugsdetailact d = detail("use1", "mech");
    ViewGroup items = d._listview._asview().getPanel().getObject();
    // After Smaller, the text rows are size 14; the two Larger taps then bring them to 18, and the
    // check on row 3 shows that every row is reloaded.
    click(d, "Smaller");
    assertEquals(4, items.getChildCount());
    assertEquals(14f, textOf(items, 1).getTextSize(), 0.01);
    click(d, "Larger");
    click(d, "Larger");
    assertEquals(18f, textOf(items, 3).getTextSize(), 0.01);
    // Mode turns the text white on a dark gray background.
    click(d, "Mode");
    assertEquals(Colors.White, textOf(items, 1).getCurrentTextColor());
    assertEquals(Colors.DarkGray, color(d._panelcon.getObject()));
    // left in dark mode: the drug opened again opens light, and one Mode tap turns it dark
    d.finish();
    // Dark mode is not kept: the same drug opened again starts with black text, and one Mode tap
    // is enough to make it dark.
    open(drugsact.class)._listview1.getObject().performItemClick(null, 0, 0);
    drugsdetailact again = (drugsdetailact) openNext();
    items = again._listview._asview().getPanel().getObject();
    assertEquals(Colors.Black, textOf(items, 3).getCurrentTextColor());
    click(again, "Mode");
    assertEquals(Colors.White, textOf(items, 3).getCurrentTextColor());
    assertEquals(Colors.DarkGray, color(again._panelcon.getObject()));
    assertEquals("موارد مصرف:\nuse1\nمکانیسم اثر:\nmech\n", rows(again));
  }

  @Test
  public void menuLabelTogglesTheSideMenu() throws Exception {
    drugsdetailact d = detail("use1");
    // The first tap on the menu label shows the sliding menu, and a second tap hides it.
    d._labelmenu.getObject().performClick();
    assertTrue(d._slidemenu._slidingmenu.getVisible());
    d._labelmenu.getObject().performClick();
    assertFalse(d._slidemenu._slidingmenu.getVisible());
  }

  /**
   * Each list row is a panel whose first child is the TextView.
   */
  private static TextView textOf(ViewGroup items, int row) {
    return (TextView) ((ViewGroup) items.getChildAt(row)).getChildAt(0);
  }
}
