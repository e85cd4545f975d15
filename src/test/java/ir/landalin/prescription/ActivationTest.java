/*
 * Drives the activation screen (activationact) against a local price server. It checks the six
 * feature prices the screen shows, and the total, discount and payable amount as boxes are ticked.
 * It checks that features already owned according to the log1 map are locked and left out, and
 * that an error box appears when prices can't be fetched. Each test starts the server, or points
 * info._serverurl at a closed port, before opening the screen, because the screen asks for prices
 * as it opens.
 */
package ir.landalin.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import org.junit.Test;

public class ActivationTest extends Harness {
  /** Opens the screen and waits for the price list from getprice.php. */
  private activationact prices() {
    // The screen is ready only once _label12, the last price row, holds text; the assertion fails
    // if idleUntil reports that this never happened.
    activationact a = open(activationact.class);
    assertTrue(idleUntil(() -> a._label12.IsInitialized() && a._label12.getText().length() > 0));
    return a;
  }

  /**
   * Flips each box rather than setting it, so a ticked box becomes unticked; the totals test
   * relies on this to clear all six in one call.
   */
  private static void tick(CheckBoxWrapper... boxes) {
    for (CheckBoxWrapper b : boxes) b.setChecked(!b.getChecked());
  }

  /**
   * Compares the three summary labels with their suffixes: total and payable in toman, and the
   * discount as a percent.
   */
  private static void assertTotals(activationact a, String total, String discount, String payable) {
    assertEquals(total + " تومان", a._label17.getText());
    assertEquals(discount + " % ", a._label14.getText());
    assertEquals(payable + " تومان", a._label16.getText());
  }

  @Test
  public void showsServerPricesAndTotalsOfTickedFeaturesThenOpensPayOrLogin() throws Exception {
    startServer();
    activationact a = prices();
    // Pairs each feature's shown price with its second label; in every expected pair the first is
    // 90% of the second, e.g. 45000 against 50000.
    String[][] rows = {{a._label7.getText(), a._label19.getText()}, {a._label3.getText(), a._label20.getText()},
        {a._label8.getText(), a._label21.getText()}, {a._label5.getText(), a._label22.getText()},
        {a._label10.getText(), a._label24.getText()}, {a._label12.getText(), a._label23.getText()}};
    String[][] expected = {{"45000 تومان", "50000"}, {"90000 تومان", "100000"}, {"27000 تومان", "30000"},
        {"36000 تومان", "40000"}, {"18000 تومان", "20000"}, {"22500 تومان", "25000"}};
    for (int i = 0; i < rows.length; i++) {
      assertEquals(expected[i][0], rows[i][0]);
      assertEquals(expected[i][1], rows[i][1]);
    }
    assertTrue(a._label19.getVisible());
    assertFalse(a._panelkol.getVisible());
    // Two features: 45000 + 90000 = 135000, and 2% off gives 132300; the summary panel appears
    // once anything is ticked.
    tick(a._checkbox1, a._checkbox2);
    assertTrue(a._panelkol.getVisible());
    assertTotals(a, "135000", "2", "132300");
    assertEquals(120000, activationact._selectedsum);
    assertEquals(132300, activationact._payableamount);
    // Pay and Login each start another screen, read back from the intents the harness records.
    click(a, "Pay");
    assertEquals(activpayact.class.getName(), nextStarted().getComponent().getClassName());
    click(a, "Login");
    assertEquals(loginact.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void discountIsTwoPercentForTwoFeaturesAndTwoMoreForEachMore() throws Exception {
    startServer();
    activationact a = prices();
    tick(a._checkbox1);
    assertTotals(a, "45000", "0", "45000");
    // Three features: 45000 + 90000 + 36000 = 171000, and 4% off gives 164160.
    tick(a._checkbox2, a._checkbox4);
    assertTotals(a, "171000", "4", "164160");
    // All six: adding 27000 + 18000 + 22500 makes 238500, and 10% off gives 214650, so the rate
    // grows by 2 for each feature from the second on.
    tick(a._checkbox3, a._checkbox5, a._checkbox6);
    assertTotals(a, "238500", "10", "214650");
    // Toggling all six unticks them, so every total drops to 0 and the panel hides again.
    tick(a._checkbox1, a._checkbox2, a._checkbox3, a._checkbox4, a._checkbox5, a._checkbox6);
    assertTotals(a, "0", "0", "0");
    assertFalse(a._panelkol.getVisible());
    assertEquals(0, activationact._selectedsum);
  }

  @Test
  public void featuresOwnedInLog1AreCheckedDisabledAndLeftOutOfTheTotals() throws Exception {
    Map log = new Map();
    log.Initialize();
    // log1 marks status and network as owned (1) and the other four as not (0); it has to be
    // written before the screen opens.
    for (String k : new String[] {"status", "drugs", "atel", "drugact", "vaccin", "network"})
      log.Put(k, k.equals("status") || k.equals("network") ? 1 : 0);
    File.WriteMap(File.getDirInternal(), "log1", log);
    startServer();
    activationact a = prices();
    // The two owned features map to the first and sixth boxes, which come up checked and disabled.
    for (CheckBoxWrapper b : new CheckBoxWrapper[] {a._checkbox1, a._checkbox6}) {
      assertTrue(b.getChecked());
      assertFalse(b.getEnabled());
    }
    assertTrue(a._checkbox2.getEnabled());
    assertFalse(a._checkbox2.getChecked());
    // Only the two new boxes count: 90000 + 27000 = 117000, and the two-feature 2% gives 114660;
    // the owned boxes add nothing.
    tick(a._checkbox2, a._checkbox3);
    assertTotals(a, "117000", "2", "114660");
  }

  @Test
  public void priceServerDownShowsErrorBoxWhoseOkClosesTheScreen() throws Exception {
    // A closed port makes the price request fail.
    info._serverurl = LoginTest.closedPort();
    activationact a = open(activationact.class);
    assertTrue(idleUntil(() -> dialog() != null));
    Dialog d = dialog();
    assertTrue(texts(d).contains(LoginTest.CONNECTION_ERROR));
    // The feature layout has not been loaded, because prices never arrived.
    assertFalse(a._checkbox1.IsInitialized());
    ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Pressing OK on the error box finishes the screen.
    idle(100);
    assertTrue(a.isFinishing());
  }
}
