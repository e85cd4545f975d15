/*
 * Exercises the health-network screen, gostareshact, against a local server whose data files,
 * gostaresh.tsv and new.tsv, sit in serverData. openScreen fills the ostan and shahr tables,
 * points the screen at the server and waits for the fetch. The tests then walk from province to
 * city to entry by tapping rows, and check masked or full phones depending on the log1 licence.
 * They follow calls, the map and comments to the intents these start, and fill the entry form to
 * see what the server receives. The settle, click and back helpers run the looper after each
 * action, so dialogs and views are in place before anything is asserted.
 */
package ir.landalin.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The health-network screen (gostareshact): list, entry detail, comments, calls, the entry form, back, menu. */
public class GostareshTest extends Harness {
  /**
   * Province and city names as shown in the lists, plus the activation prompt that an unlicensed
   * user gets.
   */
  private static final String TEHRAN = "تهران", ISFAHAN = "اصفهان", SHAHRIAR = "شهریار", FARS = "فارس",
      ACTIVATE = "لطفا جهت استفاده از تمام امکانات اقدام به فعال سازی نمایید";

  /** Puts the provinces and cities into the app's database, points the hidden address at the server stand-in, opens the screen. */
  private gostareshact openScreen() throws Exception {
    // Provinces go into ostan with an id, and cities into shahr keyed by province name, so Tehran
    // gets two cities and Fars none.
    try (SQLiteDatabase db = appDb()) {
      for (String[] r : new String[][] {{"1", TEHRAN}, {"2", ISFAHAN}, {"3", FARS}})
        db.execSQL("INSERT INTO ostan (id, ostan) VALUES (?, ?)", r);
      for (String[] r : new String[][] {{TEHRAN, TEHRAN}, {TEHRAN, SHAHRIAR}, {ISFAHAN, "کاشان"}})
        db.execSQL("INSERT INTO shahr (state, city) VALUES (?, ?)", r);
    }
    // A test may start the server itself beforehand in order to change its data files; that server
    // is then reused.
    if (server == null) startServer();
    // The address has to be set before open, because the fetch happens as the screen opens.
    gostareshact._serverurl = server.url();
    gostareshact a = open(gostareshact.class);
    settle();
    return a;
  }

  /** Runs the looper until no progress dialog is up (the server's reply has been handled). */
  private static void settle() {
    // Fails the test if a ProgressDialog is still the current dialog when idleUntil gives up.
    assertTrue(idleUntil(() -> !(dialog() instanceof android.app.ProgressDialog)));
  }

  /** The licence proof that unlocks the contact features: network=1 in log1. */
  private static void licence() throws Exception {
    // Only network=1 is written, which is enough to unlock the full phones, calls and map.
    Map m = new Map();
    m.Initialize();
    m.Put("network", 1);
    File.WriteMap(File.getDirInternal(), "log1", m);
  }

  /** Taps the row of the province or city list that shows this name. */
  private static void tap(gostareshact a, String name) {
    // Each row is a panel whose first child holds the name's TextView; the click goes to that
    // first child, and an unknown name fails with a dump of the list's text.
    ViewGroup rows = a._listview._sv.getPanel().getObject();
    for (int i = 0; i < rows.getChildCount(); i++) {
      ViewGroup row = (ViewGroup) rows.getChildAt(i);
      if (row.getChildCount() > 0 && name.contentEquals(((TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(0)).getText())) {
        row.getChildAt(0).performClick();
        settle();
        return;
      }
    }
    throw new AssertionError("no row " + name + " in\n" + texts(rows));
  }

  private static String rows(gostareshact a) {
    return texts(a._listview._sv.getPanel().getObject());
  }

  private static void click(View view) {
    // The looper is run after the click so that dialogs, popups and requests it starts are handled
    // before anything is checked.
    view.performClick();
    idle(300);
  }

  private static void back(gostareshact a) {
    // The back key goes through onKeyDown, and each press closes one level of the screen.
    a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    idle(100);
  }

  private static String dialogText() {
    return dialog() == null ? "" : texts(dialog());
  }

  /** Opens the spinner's drop-down and picks the item at this position. */
  private static void choose(nicespinnerwrapper.niceSpinnerWrapper s, int pos) {
    // The drop-down opens as a popup window whose content is a ListView; the item is picked
    // through its shadow so that the spinner's own listener runs.
    click(s.getObject());
    View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    shadowOf((ListView) list).performItemClick(pos);
    idle(300);
  }

  /**
   * Collects RatingBar values depth-first, so their order follows the order of the comment cards.
   */
  private static List<Float> ratings(View v, List<Float> out) {
    if (v instanceof RatingBar) out.add(((RatingBar) v).getRating());
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) ratings(((ViewGroup) v).getChildAt(i), out);
    return out;
  }

  /**
   * new.tsv holds what the screen posted, header line first; if the file is absent, nothing was
   * sent.
   */
  private String posted() throws Exception {
    return Files.exists(serverData.resolve("new.tsv")) ? Files.readString(serverData.resolve("new.tsv")) : "";
  }

  @Test
  public void openFetchesTheEntriesCachesThemAndALaterOpenRestoresThem() throws Exception {
    gostareshact a = openScreen();
    // The server data yields six entries, and the list is saved to the internal file go.
    assertEquals(6, a._itemlist.getSize());
    assertTrue(File.Exists(File.getDirInternal(), "go"));
    a.finish();
    server.stop();
    // With the server stopped, the second open shows no dialog and still lists the cities, so it
    // works from the saved file.
    gostareshact b = open(gostareshact.class);
    assertNull(dialog());
    tap(b, ISFAHAN);
    assertEquals("اصفهان\nکاشان\n", rows(b));
  }

  @Test
  public void failedOrEmptyFetchShowsTheConnectionErrorAndOkLeaves() throws Exception {
    // Runs twice: once with the server down, and once with a gostaresh.tsv that has only its
    // header row; both count as a failed fetch.
    for (boolean stopped : new boolean[] {true, false}) {
      newProcess();
      startServer();
      if (stopped) server.stop();
      else Files.writeString(serverData.resolve("gostaresh.tsv"), "id\tostanid\tostan\tshahr\n");
      gostareshact a = openScreen();
      assertTrue(dialogText().contains(LoginTest.CONNECTION_ERROR));
      ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      idle(100);
      assertTrue(a.isFinishing());
    }
  }

  @Test
  public void provinceListThenCitiesThenTheEntryWithMaskedPhonesAndMapMarker() throws Exception {
    gostareshact a = openScreen();
    // The first level lists the provinces in the order of the ostan table, and tapping one lists
    // its cities.
    assertEquals("تهران\nاصفهان\nفارس\n", rows(a));
    tap(a, TEHRAN);
    assertEquals("تهران\nشهریار\n", rows(a));
    // Tapping the city Tehran opens its entry.
    tap(a, TEHRAN);
    assertEquals("تهران( تهران )", a._lbostan.getText());
    assertEquals(" آقای رضا احمدی", a._lbname.getText());
    // Without the licence, a phone shows its first four digits, five stars and its last two, so
    // 02166123456 becomes 0216*****56.
    assertEquals("0216*****56", a._tell1.getText());
    assertEquals("0216*****90", a._tell2.getText());
    assertTrue(a._tell2.getVisible());
    assertFalse(a._tell3.getVisible());
    // This entry has coordinates, so the map shows a marker titled after it, with the camera
    // centred on the same latitude.
    assertTrue(a._mc7mapparsijoo.getVisible());
    com.mapparsijoowrr.mc7.MC7MapParsijooMarker m = a._mc7mapparsijoo.markers.get("Marker");
    assertEquals("شبکه تهران", m.title);
    assertEquals(35.6892, m.latitude, 1e-9);
    assertEquals(51.389, m.longitude, 1e-9);
    assertEquals(35.6892, a._mc7mapparsijoo.cameraLatitude, 1e-9);
  }

  @Test
  public void maskedEntryWithoutAFirstPhoneStillShowsItsDetail() throws Exception {
    startServer();
    // Appends an entry for Lar in Fars that has a name but no phones and zero coordinates; APPEND
    // keeps the existing rows.
    Files.writeString(serverData.resolve("gostaresh.tsv"), "7\t3\t" + FARS + "\tلار\tm\tعلی\t\t\t\t\t0\t0\n",
        java.nio.file.StandardOpenOption.APPEND);
    gostareshact a = openScreen();
    tap(a, FARS);
    tap(a, "لار");
    // With no first phone, the mask is five stars alone and the label's tag is empty, yet the
    // detail still opens.
    assertEquals("*****", a._tell1.getText());
    assertEquals("", a._tell1.getTag());
  }

  /** A notification names an entry (_activeflag, _lastaction): on resume the list is fetched again and that entry opens. */
  @Test
  public void notifiedEntryOpensAndTheProgressClosesAlsoWhenTheFetchFails() throws Exception {
    // The first open is only there to fetch once; the flag and _lastaction = 2 then make the next
    // open show entry 2's name without any tap.
    openScreen().finish();
    gostareshact._activeflag = true;
    gostareshact._lastaction = 2;
    gostareshact a = open(gostareshact.class);
    settle();
    assertEquals(" خانم مریم رضایی", a._lbname.getText());
    a.finish();
    // With the server stopped, the refetch fails, and settle passing shows that the progress
    // dialog is closed anyway.
    server.stop();
    open(gostareshact.class);
    settle();
  }

  @Test
  public void licencedEntryShowsWholePhonesAndAnEntryWithoutCoordinatesNoMap() throws Exception {
    licence();
    gostareshact a = openScreen();
    tap(a, FARS);
    tap(a, "مرودشت");
    // With the licence, the whole number shows after a call prefix; this Fars entry has no
    // coordinates, so there is no map and no marker.
    assertEquals(" تماس با 07143311234", a._tell1.getText());
    assertEquals(" خانم فاطمه حسینی", a._lbname.getText());
    assertFalse(a._mc7mapparsijoo.getVisible());
    assertTrue(a._mc7mapparsijoo.markers.isEmpty());
  }

  @Test
  public void commentsCarouselThenAllCommentsOpensTheCommentsScreenOfTheEntry() throws Exception {
    gostareshact a = openScreen();
    tap(a, TEHRAN);
    tap(a, TEHRAN);
    View cards = a._nazar_layoutview.getObject();
    String t = texts(cards);
    // Each card shows a name, a date and a shortened comment ending in "...", and the ratings are
    // read from the cards' RatingBars in order.
    assertTrue(t, t.startsWith("سارا\n۱۴۰۲/۱۲/۲۰\nپرسنل بسیار مودب و پاسخگو بودند ...\nمحمد\n۱۴۰۳/۰۱/۱۴\n"));
    assertEquals(List.of(5f, 3f), ratings(cards, new ArrayList<>()));
    // Comments exist, so the no-comment label stays hidden, and the comments are saved to com1.
    assertFalse(a._labeno.getVisible());
    assertTrue(File.Exists(File.getDirInternal(), "com1"));
    click(a._labhame.getObject());
    assertEquals(1, gostareshact._currentid);
    // The comments screen reads its own base address, so it is pointed at the server before it is
    // opened.
    gostareshnazaratact._baseurl = server.url();
    assertTrue(texts(openNext()).contains("شبکه بهداشت و درمان تهران( تهران )"));
    back(a);
    // Back from the detail returns to the cities; Shahriar's entry has no comments, so the label
    // offers a new comment instead of all comments.
    tap(a, SHAHRIAR);
    assertEquals("ثبت نظر جدید", a._labhame.getText());
  }

  @Test
  public void licencedCallDialsAfterThePermissionResultAndMapOpensTheMapApp() throws Exception {
    licence();
    gostareshact a = openScreen();
    tap(a, TEHRAN);
    tap(a, TEHRAN);
    click(a._tell2.getObject());
    // A licensed tap asks for CALL_PHONE first; the intent started next is the system prompt, and
    // it is discarded.
    assertEquals("android.permission.CALL_PHONE", shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
    nextStarted(); // the system's permission prompt
    // Only a granted result for request code 1 dials, and the number dialled is the entry's second
    // phone in full.
    a.onRequestPermissionsResult(1, new String[] {"android.permission.CALL_PHONE"}, new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
    idle(100);
    Intent call = nextStarted();
    assertEquals(Intent.ACTION_DIAL, call.getAction());
    assertEquals("tel:02166127890", call.getDataString());
    // The map label opens a geo: query built from the entry's coordinates.
    click(a._labelgomap.getObject());
    Intent map = nextStarted();
    assertEquals(Intent.ACTION_VIEW, map.getAction());
    assertEquals("geo:0,0?q=35.6892,51.389", map.getDataString());
  }

  @Test
  public void withoutLicenceCallAndMapOnlyAskForActivation() throws Exception {
    // The permission is granted up front, so only the missing licence can block the call.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
    gostareshact a = openScreen();
    tap(a, TEHRAN);
    tap(a, TEHRAN);
    for (View v : new View[] {a._tell1.getObject(), a._labelgomap.getObject()}) {
      click(v);
      // The first phone and the map label each show the activation prompt and start no intent.
      assertTrue(dialogText().contains(ACTIVATE));
      dialog().dismiss();
      assertNull(nextStarted());
    }
  }

  @Test
  public void newEntryWithProvinceCityAndPositionIsSentAndConfirmed() throws Exception {
    gostareshact a = openScreen();
    click(a, "New");
    assertTrue(a._scrollviewadd.getVisible());
    // Both lists hold one item before the data, so province 1 is Tehran and city 2 is Shahriar.
    choose(a._spinnerostan, 1);
    choose(a._spinnershahr, 2);
    assertEquals(SHAHRIAR, a._spinnershahr.getText().trim());
    // Location needs both permissions and an enabled network provider; the simulated fix then
    // fills the latitude and longitude fields.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION");
    LocationManager lm = (LocationManager) a.getSystemService(android.content.Context.LOCATION_SERVICE);
    shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    click(a, "Location");
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(35.7);
    fix.setLongitude(51.4);
    shadowOf(lm).simulateLocation(fix);
    idle(100);
    assertEquals("35.7", a._editlat.getText());
    assertEquals("51.4", a._editlon.getText());
    a._editname.setText("درمانگاه");
    a._edittel1.setText("02165001234");
    // Sending posts the form, shows the congratulation box and hides the form, and no progress
    // dialog may be left showing.
    click(a._labbtnad.getObject());
    settle();
    assertTrue(dialogText().contains("تبریک"));
    assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
        .noneMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
    assertFalse(a._scrollviewadd.getVisible());
    // Takes the row after the header; splitting with -1 keeps empty fields, so the indexes stay
    // fixed: 1 action, 3 province, 4 city, 5 name, 6 phone, 10 latitude, 11 longitude.
    String[] row = posted().split("\n")[1].split("\t", -1);
    assertEquals(List.of("New Gostaresh", TEHRAN, SHAHRIAR, "درمانگاه", "02165001234", "35.7", "51.4"),
        List.of(row[1], row[3].trim(), row[4].trim(), row[5], row[6], row[10], row[11]));
  }

  @Test
  public void newEntryNeedsProvinceCityAndPhoneBeforeAnythingIsSent() throws Exception {
    gostareshact a = openScreen();
    click(a, "New");
    String[] warnings = {"لطفا استان مورد نظر خود را انتخاب کنید", "لطفا شهر مورد نظر خود را انتخاب کنید",
        "لطفا شماره تماس را با کد شهر به صورت صحیح وارد کنید"};
    // Each round fills one more field: first no province, then no city, then the four-digit phone
    // "0216", which the form rejects. The warnings come in that order, and nothing is posted.
    for (int step = 0; step < warnings.length; step++) {
      if (step == 1) choose(a._spinnerostan, 1);
      if (step == 2) choose(a._spinnershahr, 1);
      a._edittel1.setText("0216");
      click(a._labbtnad.getObject());
      assertTrue(dialogText(), dialogText().contains(warnings[step]));
      dialog().dismiss();
    }
    assertEquals("", posted());
  }

  @Test
  public void locationOffAsksToTurnItOnAndOpensTheSettings() throws Exception {
    gostareshact a = openScreen();
    click(a, "New");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION");
    // With the network provider off, Location shows a GPS message and opens the location settings.
    shadowOf((LocationManager) a.getSystemService(android.content.Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    click(a, "Location");
    assertTrue(dialogText().contains("GPS"));
    assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", nextStarted().getAction());
  }

  @Test
  public void correctingAnEntryPrefillsTheFormAndSendsIt() throws Exception {
    licence();
    gostareshact a = openScreen();
    tap(a, TEHRAN);
    tap(a, TEHRAN);
    // The report label opens the form in edit mode, prefilled from the entry: both pickers, the
    // name, two phones and the coordinates.
    click(a._labreport.getObject());
    assertEquals("ویرایش شبکه بهداشت", a._labtil.getText());
    assertEquals(List.of(TEHRAN, TEHRAN, "رضا احمدی", "02166123456", "02166127890", "35.6892", "51.389"),
        List.of(a._spinnerostan.getText(), a._spinnershahr.getText(), a._editname.getText(), a._edittel1.getText(),
            a._edittel2.getText(), a._editlat.getText(), a._editlon.getText()));
    a._edittel3.setText("02166120000");
    click(a._labbtnad.getObject());
    settle();
    assertTrue(dialogText().contains("تبریک"));
    String row = posted().split("\n")[1];
    // The posted row is marked as an edit and carries both the new third phone and the name that
    // was kept.
    assertTrue(row, row.contains("Edited Gostaresh") && row.contains("02166120000") && row.contains("رضا احمدی"));
  }

  @Test
  public void backClosesFormThenDetailThenCitiesThenLeaves() throws Exception {
    gostareshact a = openScreen();
    tap(a, TEHRAN);
    tap(a, TEHRAN);
    click(a._labreport.getObject());
    // Each back press closes one level: first the form, then the detail, whose views detach, then
    // the city list, which returns to the provinces; only the next press finishes the screen.
    back(a);
    assertFalse(a._scrollviewadd.getVisible());
    assertTrue(a._lbname.getObject().isAttachedToWindow());
    back(a);
    assertFalse(a._lbname.getObject().isAttachedToWindow());
    assertEquals("انتخاب شهر مورد نظر", a._labeltitlecv.getText());
    assertEquals("تهران\nشهریار\n", rows(a));
    back(a);
    assertEquals("انتخاب استان مورد نظر", a._labeltitlecv.getText());
    assertEquals("تهران\nاصفهان\nفارس\n", rows(a));
    assertFalse(a.isFinishing());
    back(a);
    assertTrue(a.isFinishing());
  }

  @Test
  public void menuLabelTogglesTheSideMenu() throws Exception {
    gostareshact a = openScreen();
    click(a._labelmenu.getObject());
    assertTrue(a._slidemenu._slidingmenu.getVisible());
    click(a._labelmenu.getObject());
    assertFalse(a._slidemenu._slidingmenu.getVisible());
  }
}
