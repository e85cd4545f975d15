/*
 * Tests the side menu that screens open through labelmenu, using gostareshnazaratact as the host.
 * It checks the band above the six rows, where each row leads, and that every tap closes the menu.
 * It also checks that the contact, about and update screens load their layouts without a B4A error
 * log and that ContactFrm's labels are centred as its script sets.
 */
package ir.landalin.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.objects.PanelWrapper;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class SideMenuTest extends Harness {
  /** A screen with the menu: its labelmenu toggles the side menu. */
  private static slidemenu openMenu(gostareshnazaratact a) {
    // The menu is opened again before each row, because every tap closes it.
    a._labelmenu.getObject().performClick();
    idle(100);
    return a._slidemenu;
  }

  @Test
  public void menuLabelShowsPrescriptionBandAboveTheRows() {
    gostareshnazaratact a = open(gostareshnazaratact.class);
    slidemenu sm = openMenu(a);
    PanelWrapper menu = sm._slidingmenu.getMenu();
    assertTrue(menu.getVisible());
    TextView band = (TextView) menu.getObject().getChildAt(0);
    assertEquals("Prescription", band.getText().toString());
    assertEquals(View.VISIBLE, band.getVisibility());
    ListView rows = (ListView) menu.getObject().getChildAt(1);
    // The rows start right at the band's bottom edge.
    assertEquals(band.getBottom(), rows.getTop());
    assertEquals(6, rows.getAdapter().getCount());
    a._labelmenu.getObject().performClick();
    assertFalse(menu.getVisible());
  }

  @Test
  public void eachRowOpensItsScreenTheDividerNothingAndEveryTapClosesTheMenu() throws Exception {
    gostareshnazaratact a = open(gostareshnazaratact.class);
    // Entries by row: a Class must be started, a String opened as an ACTION_VIEW URL, and null,
    // the divider, starts nothing.
    Object[] targets = {main.class, updateactivity.class, "http://products.example/?cat=2", null, aboutact.class,
        contactact.class};
    for (int pos = 0; pos < targets.length; pos++) {
      slidemenu sm = openMenu(a);
      ListView rows = (ListView) sm._slidingmenu.getMenu().getObject().getChildAt(1);
      shadowOf(rows).performItemClick(pos);
      idle(100);
      assertFalse("row " + pos, sm._slidingmenu.getVisible());
      Intent next = nextStarted();
      if (targets[pos] == null) {
        assertNull(next);
      } else if (targets[pos] instanceof String) {
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(targets[pos], next.getDataString());
      } else {
        assertEquals(((Class<?>) targets[pos]).getName(), next.getComponent().getClassName());
      }
    }
  }

  @Test
  public void contactAboutAndUpdateScreensOpenTheirLayouts() {
    ShadowLog.clear();
    contactact contact = open(contactact.class);
    open(aboutact.class);
    open(updateactivity.class);
    // B4A logs a failed layout or event with a message that starts with "Error occurred".
    assertTrue(ShadowLog.getLogsForTag("B4A").stream().noneMatch(l -> l.msg.startsWith("Error occurred")));
    // ContactFrm's labelweb, labelins and labeltel, centred by its designer script at 75%, 25% and 50% of the width
    android.view.ViewGroup root = contact.layout;
    assertEquals("Web\nInstagram\nTelegram\n", texts(root));
    double[] centres = {0.75, 0.25, 0.5};
    for (int i = 0; i < centres.length; i++) {
      View v = root.getChildAt(i);
      // The centre is allowed 1 pixel of slack; with a width of 400, the first label's centre must
      // be at 300 ± 1.
      assertEquals(centres[i] * root.getWidth(), v.getLeft() + v.getWidth() / 2.0, 1);
    }
  }
}
