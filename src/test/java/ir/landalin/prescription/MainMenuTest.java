/*
 * Checks mainact's six-tile grid: each tile is clicked in the layout's order and the started
 * activity, if any, is compared; the menu label must toggle the side menu.
 */
package ir.landalin.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class MainMenuTest extends Harness {
  @Test
  public void drugDiseaseAndDoctorTilesOpenTheirScreensTheOthersNothing() {
    mainact m = open(mainact.class);
    // The tiles are the children of the first child of the scroll view inside panelcon.
    ViewGroup scroll = (ViewGroup) ((ViewGroup) m._panelcon.getObject()).getChildAt(0);
    ViewGroup tiles = (ViewGroup) scroll.getChildAt(0);
    // FrmMainScroll's order: pandrug, panbimar, panatel, pandoc, panvac, panapp
    Class<?>[] opens = {drugsact.class, prescriptionact.class, null, gostareshact.class, null, null};
    // Collects each tile's left,top corner; six distinct entries prove that no two tiles share a
    // place.
    Set<String> places = new HashSet<>();
    for (int i = 0; i < opens.length; i++) {
      View tile = tiles.getChildAt(i);
      places.add(tile.getLeft() + "," + tile.getTop());
      tile.performClick();
      idle(50);
      Intent started = nextStarted();
      // A null target means the tile must start nothing.
      if (opens[i] == null) assertNull(started);
      else assertEquals(opens[i].getName(), started.getComponent().getClassName());
    }
    assertEquals("the designer script places each tile apart", opens.length, places.size());
  }

  @Test
  public void menuLabelTogglesTheSideMenu() {
    mainact m = open(mainact.class);
    m._labelmenu.getObject().performClick();
    assertTrue(m._slidemenu._slidingmenu.getVisible());
    m._labelmenu.getObject().performClick();
    assertFalse(m._slidemenu._slidingmenu.getVisible());
  }
}
