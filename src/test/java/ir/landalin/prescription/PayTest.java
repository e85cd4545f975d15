/*
 * Tests activpayact's payment form. payScreen sets the sums that activationact leaves, and pay
 * fills email and phone, clicks Pay, and waits for a dialog holding the expected message. The
 * tests cover the local checks, an unpaid server answer, the Login and Contact links, the return
 * to activation with nothing chosen, and payact loading the payment URL it is handed.
 */
package ir.landalin.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class PayTest extends Harness {
  /** The pay screen as activationact hands it on: two features chosen. */
  private static activpayact payScreen() {
    // Without these sums set, the screen finishes at once and starts activationact, as
    // withNothingSelectedItReturnsToActivation checks.
    activationact._selectedsum = 120000;
    activationact._payableamount = 132300;
    return open(activpayact.class);
  }

  private static Dialog pay(activpayact a, String email, String tell, String message) {
    a._edittextemail.setText(email);
    a._edittexttell.setText(tell);
    click(a, "Pay");
    assertTrue(idleUntil(() -> dialog() != null && texts(dialog()).contains(message)));
    return dialog();
  }

  @Test
  public void validFormPostsPaymentAndUnpaidAnswerShowsErrorBoxThenLinksOpenLoginAndContact() throws Exception {
    startServer();
    activpayact a = payScreen();
    // The phone typed in Persian digits is stored in Latin digits; the server answers unpaid,
    // which is logged, so no payment URL is set and the error box shows.
    Dialog d = pay(a, "user@example.com", "۰۹۱۲۳۴۵۶۷۸۹", LoginTest.CONNECTION_ERROR);
    assertEquals("09123456789", activpayact._phonenumber);
    assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("unpaid")));
    assertEquals("", activpayact._paymenturl);
    assertNull(nextStarted());
    d.dismiss();
    click(a, "Login");
    assertEquals(loginact.class.getName(), nextStarted().getComponent().getClassName());
    click(a, "Contact");
    assertEquals(contactact.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void withNothingSelectedItReturnsToActivation() {
    activpayact a = open(activpayact.class);
    assertTrue(a.isFinishing());
    assertEquals(activationact.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void shortEmailOrPhoneShowsItsMessageAndPostsNothing() throws Exception {
    activpayact a = payScreen();
    // "a@b" is refused for the email and an eight-digit phone for the number; _phonenumber stays
    // empty, so neither form was posted.
    pay(a, "a@b", "09123456789", "لطفا ایمیل را به صورت صحیح وارد کنید").dismiss();
    pay(a, "user@example.com", "09123456", "لطفا شماره موبایل را به صورت صحیح وارد کنید");
    assertEquals("", activpayact._phonenumber);
    assertFalse(a.isFinishing());
  }

  @Test
  public void payactShowsThePaymentPageHandedOn() throws Exception {
    // payact loads activpayact._paymenturl into its web view.
    activpayact._paymenturl = startServer().url() + "StartPay";
    payact p = open(payact.class);
    assertEquals(activpayact._paymenturl, shadowOf(p._webview1.getObject()).getLastLoadedUrl());
  }
}
