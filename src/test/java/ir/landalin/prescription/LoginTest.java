/*
 * Tests loginact's two steps. In the phone step, button1 posts the number to the server, and a
 * refusal shows a warning prompt. In the code step, the same button compares the entered code with
 * _myhsh before posting it. Further tests cover the resend countdown and the links and side menu.
 * Each test starts from statics reset by Harness; startServer points info._serverurl at a local
 * server, and prompt runs the looper until the answer's dialog appears.
 */
package ir.landalin.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;
import cn.refactor.lib.colordialog.PromptDialog;
import java.net.ServerSocket;
import org.junit.Test;

public class LoginTest extends Harness {
  /**
   * NazaratTest and PayTest also use this text to recognise the connection error box.
   */
  static final String CONNECTION_ERROR = "خطا در ارتباط با سرور";

  /**
   * The same button serves both steps; codeStep sets the state under which this click checks a
   * code instead of posting a phone number.
   */
  private static void send(loginact a, String text) {
    a._edittext1.setText(text);
    a._button1.getObject().performClick();
  }

  /** The prompt dialog showing, once its content holds text. */
  private static Dialog prompt(String text) {
    // idleUntil gives up after about 10 s and returns false; the assertTrue below turns that into
    // a failure instead of handing back a null or different dialog.
    idleUntil(() -> dialog() != null && texts(dialog()).contains(text));
    Dialog d = dialog();
    assertTrue(d != null && texts(d).contains(text));
    return d;
  }

  /** An address on this machine where nothing listens. */
  static String closedPort() throws Exception {
    // Port 0 lets the system pick a free port; the socket closes when the try ends, so requests to
    // the returned address find nothing listening and fail to connect.
    try (ServerSocket s = new ServerSocket(0)) {
      return "http://127.0.0.1:" + s.getLocalPort() + "/";
    }
  }

  @Test
  public void phoneStepPostsLatinNumberAndServerRefusalShowsActivatePrompt() throws Exception {
    startServer();
    loginact a = open(loginact.class);
    // The number is typed in Persian digits; the asserts below show the screen writes the Latin
    // form back into the field and into _tell before posting.
    send(a, "۰۹۱۲۳۴۵۶۷۸۹");
    Dialog d = prompt("شما قبلا ثبت نام نکرده اید، لطفا اقدام به فعال سازی نمایید");
    assertEquals(PromptDialog.DIALOG_TYPE_WARNING, ((PromptDialog) d).getDialogType());
    assertEquals("09123456789", a._edittext1.getText());
    assertEquals("09123456789", loginact._tell);
    // label4 stays hidden after the refusal, so the screen remains in the phone step.
    assertFalse(a._label4.getVisible());
    // the prompt's event name is hidden (""): its button raises no pd_click, so activationact is not opened
    ViewGroup box = (ViewGroup) ((PromptDialog) d).getContentTextView().getParent();
    // The prompt's button has no field, so every Button in the content text view's parent is
    // clicked.
    for (int i = 0; i < box.getChildCount(); i++) if (box.getChildAt(i) instanceof Button) box.getChildAt(i).performClick();
    idle(100);
    assertNull(nextStarted());
    // No log1 file appears in DirInternal after a refusal.
    assertFalse(File.Exists(File.getDirInternal(), "log1"));
  }

  @Test
  public void phoneStepRejectsShortNumberAndShowsErrorBoxWhenServerIsDown() throws Exception {
    // The server address has nothing listening, so a number that passes the length check fails at
    // the request.
    info._serverurl = closedPort();
    loginact a = open(loginact.class);
    // Eight digits are rejected locally with a wrong-type prompt, and _tell stays empty, so
    // nothing reached the network.
    send(a, "12345678");
    Dialog d = prompt("لطفا شماره موبایل را صحیح وارد کنید");
    assertEquals(PromptDialog.DIALOG_TYPE_WRONG, ((PromptDialog) d).getDialogType());
    assertEquals("", loginact._tell);
    d.dismiss();
    send(a, "09123456789");
    d = prompt("لطفا ارتباط با اینترنت را چک نمایید");
    assertTrue(texts(d).contains(CONNECTION_ERROR));
    assertFalse(a.isFinishing());
  }

  /** The state the phone step leaves when the server sends a code (the licence server here never does). */
  private static loginact codeStep() {
    // Sets by hand the expected code, the phone number and the visible label4 that a sent code
    // would leave.
    loginact a = open(loginact.class);
    loginact._myhsh = 123456;
    loginact._tell = "09123456789";
    a._label4.setVisible(true);
    return a;
  }

  @Test
  public void codeStepChecksCodeThenPostsItAndRefusalShowsErrorBox() throws Exception {
    startServer();
    loginact a = codeStep();
    // 111111 in Persian digits does not match _myhsh 123456, so it is refused locally before any
    // post.
    send(a, "۱۱۱۱۱۱");
    Dialog d = prompt("کد وارد شده اشتباه است");
    assertEquals(PromptDialog.DIALOG_TYPE_WRONG, ((PromptDialog) d).getDialogType());
    d.dismiss();
    send(a, "123456");
    d = prompt("لطفا ارتباط با اینترنت را چک نمایید");
    assertTrue(texts(d).contains(CONNECTION_ERROR));
    assertFalse(File.Exists(File.getDirInternal(), "log1"));
    assertNull(nextStarted());
  }

  @Test
  public void countdownShowsMinutesSecondsThenResendTextWhichRestartsIt() {
    loginact a = codeStep();
    // 125900 ms ahead is 2 min 5.9 s; after about a second of looper and real time, the label
    // shows minutes:seconds without padding, "2:4" or "2:5".
    loginact._timeleft = DateTime.getNow() + 125_900;
    a._timer1.setEnabled(true);
    idle(1000);
    assertTrue(a._labeltimer.getText(), a._labeltimer.getText().matches("2:[45]"));
    // With no time left, the label turns into the resend text and _blockbtnslb is set.
    loginact._timeleft = DateTime.getNow();
    idle(1000);
    assertEquals("ارسال مجدد کد یکبار مصرف", a._labeltimer.getText());
    assertTrue(loginact._blockbtnslb);
    // Clicking the resend text pushes _timeleft more than 170 s ahead, so a second later the label
    // reads 2:5x or 3:0.
    a._labeltimer.getObject().performClick();
    assertTrue(loginact._timeleft > DateTime.getNow() + 170_000);
    idle(1000);
    assertTrue(a._labeltimer.getText(), a._labeltimer.getText().matches("2:5\\d|3:0"));
  }

  @Test
  public void linksOpenActivationTheSitesAndTheSideMenu() throws Exception {
    loginact a = open(loginact.class);
    // These views have no fields, so click finds them by their shown text.
    click(a, "Activate");
    assertEquals(activationact.class.getName(), nextStarted().getComponent().getClassName());
    String[][] links = {{"Instagram", "https://instagram.com/sampleprofile"}, {"Telegram", "https://t.me/sampleprofile"},
        {"Web", "https://www.site.example/?cat=2"}};
    // Each site link starts an ACTION_VIEW intent carrying its URL.
    for (String[] l : links) {
      click(a, l[0]);
      Intent i = nextStarted();
      assertEquals(Intent.ACTION_VIEW, i.getAction());
      assertEquals(l[1], i.getDataString());
    }
    View menu = a._labelmenu.getObject();
    menu.performClick();
    assertTrue(a._slidemenu._slidingmenu.getVisible());
    menu.performClick();
    assertFalse(a._slidemenu._slidingmenu.getVisible());
  }
}
