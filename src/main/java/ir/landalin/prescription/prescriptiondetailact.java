/*
 * Shows the details of one prescription record from a local SQLite database, using the BA runtime
 * to route Android lifecycle and UI callbacks to the static underscore handler methods. onCreate
 * builds or reuses the process-wide BA, then WaitForLayout polls until the root layout has a size
 * and calls afterFirstLayout, which raises globals and then activity_create. _activity_create
 * loads the layout, prepares the database and list view, and calls _loaddetails, which reads the
 * row chosen by prescriptionact._selectedid and fills the list with a heading and text for each
 * non-trivial section. Click handlers change the size, colors or mode and rebuild the list through
 * _loaddetails. All handlers reach views through the static mostCurrent instance, so they need it
 * to be set.
 */
package ir.landalin.prescription;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class prescriptiondetailact extends Activity implements B4AActivity {
    /**
     * Set by WaitForLayout once the root layout has a nonzero width, and reset to false in every
     * onCreate, so afterFirstLayout runs once for each created instance.
     */
    static boolean afterFirstLayout;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * The instance in the foreground: set in onCreate and onResume and cleared in onPause. The
     * static handlers read every view and the database through it.
     */
    public static prescriptiondetailact mostCurrent;
    /**
     * Weak reference to a paused instance that was not finishing; a later onCreate finishes it if
     * it is still alive and is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime, created by the first onCreate and reused by every later instance while
     * the process lives.
     */
    public static BA processBA;
    /**
     * True until the first activity_create event, which receives it as the first-time flag;
     * cleared right after that event.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    /**
     * Token and substitute pairs set by _process_globals; _loaddetails replaces each token with
     * its substitute in every text column it reads.
     */
    public static String _ennametoken = "";
    public static String _ennamesubstitute = "";
    public static String _septoken = "";
    public static String _sepsubstitute = "";
    public static String _linetoken = "";
    public static String _linesubstitute = "";
    public static String _tagtoken = "";
    public static String _tagsubstitute = "";
    /**
     * True while the list shows the disease description instead of the sections; _button1_click
     * flips it.
     */
    public static boolean _descriptionopen = false;
    public static String _enname = "";
    /**
     * Flipped by _labellight_click to choose between the dark and the light list colors.
     */
    public static boolean _darkmode = false;
    /**
     * Disease text after token replacement, kept for _button1_click to show on request.
     */
    public static String _diseasesdis = "";
    public static String _diseases = "";
    /**
     * Section texts read by _loaddetails; each one is overwritten only when its column holds real
     * text.
     */
    public static String _preorder = "";
    public static String _orderr = "";
    public static String _refer = "";
    public static String _ggroup = "";
    public static String _details = "";
    public static String _learn = "";
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached on the first key press so subExists is looked up only once per instance; null means
     * not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public slidemenu _slidemenu = null;
    public PanelWrapper _panelcon = null;
    public LabelWrapper _labelmenu = null;
    public customlistview _customlistview = null;
    public SQL _db = null;
    public TypefaceWrapper _boldtypeface = null;
    public LabelWrapper _labeldetail = null;
    public LabelWrapper _labelfa = null;
    public LabelWrapper _labelen = null;
    public LabelWrapper _labeldiv = null;
    public ButtonWrapper _button1 = null;
    public main _main = null;
    public starter _starter = null;
    public mainact _mainact = null;
    public updateactivity _updateactivity = null;
    public activpayact _activpayact = null;
    public activationact _activationact = null;
    public info _info = null;
    public contactact _contactact = null;
    public gostareshact _gostareshact = null;
    public gostareshnazaratact _gostareshnazaratact = null;
    public loginact _loginact = null;
    public prescriptionact _prescriptionact = null;
    public aboutact _aboutact = null;
    public downloadservice _downloadservice = null;
    public drugsact _drugsact = null;
    public drugsdetailact _drugsdetailact = null;
    public drugsinteractionact _drugsinteractionact = null;
    public payact _payact = null;
    public prescriptioncommentact _prescriptioncommentact = null;
    public prescriptionprivatecomact _prescriptionprivatecomact = null;
    public splintact _splintact = null;
    public utils _utils = null;
    public vaccinact _vaccinact = null;
    public vaccindetailact _vaccindetailact = null;
    public httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first creation in a process builds processBA and loads the handler methods;
        // later creations instead finish a previous instance still held in previousOne.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "ir.landalin.prescription",
                    "ir.landalin.prescription.prescriptiondetailact");
            processBA.loadHtSubs(getClass());
            // The device density is recorded once so that later layout scaling uses it.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (prescriptiondetailact).");
                previous.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The window feature must be requested before setContentView is called, or Android throws.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The old activity context is cleared here; afterFirstLayout installs a new one once the
        // layout is measured.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        // The handlers need real view sizes, so create is postponed until WaitForLayout sees a
        // measured layout. When startFromActivity returns true, the first poll is scheduled here
        // after 5 ms.
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A poll may fire for an instance that another onCreate has since replaced; only the
        // current instance goes on.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "ir.landalin.prescription",
                    "ir.landalin.prescription.prescriptiondetailact");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // The view id counter is reset so that the views of this layout load get ids from the
            // start.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode the SHELL event is raised on the first creation only, then CREATE
            // hands the new contexts over before the activity wrapper is reinitialized.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.prescription.prescriptiondetailact",
                        processBA, activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals come before activity globals, and both come before activity_create,
            // because _activity_create uses the wrappers that _globals builds.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (prescriptiondetailact) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again after the create event; resume is raised and paused cleared only if
            // this instance is still current.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (prescriptiondetailact) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // On API 11 and later the options menu is invalidated through reflection so that
                // Android rebuilds it with the items added during create.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on first use; items keep the order in which they were added, which
        // is the order onCreateOptionsMenu adds them to the menu.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick handler exists; a failure is printed and the menu is
            // still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean result = false;
        // A hook that handles the menu takes priority. Otherwise the stored items are added. With
        // neither, false is returned and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu})) {
            result = true;
        } else if (menuItems != null) {
            for (B4AMenuItem bmi : menuItems) {
                MenuItem mi = menu.add(bmi.title);
                if (bmi.drawable != null)
                    mi.setIcon(bmi.drawable);
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (bmi.addToBar) {
                            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked
                            // addToBar appear in the action bar when there is space.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lowercased with BA.cul; an item named Share raises share_click
                // when tapped.
                mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            }
            result = true;
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button is routed to its own event and consumed; other items go to
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Always returns true so the menu is shown, whatever the hook returns.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus event is raised only when a handler for it exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return prescriptiondetailact.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that consumes the key wins. Otherwise the keypress handler, when present, decides
        // whether the key is consumed.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once and the handler runs later from
            // the message queue. Other keys run the handler inline and fall through to the default
            // handling when it returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null or true result from the key-up handler counts as consumed, so only an
            // explicit false reaches the default handling.
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the newest one rather than the one
        // that started the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is raised before afterFirstLayout has built _activity, or for an instance that
        // is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        // isFinishing tells the pause handler whether the activity is closing or only moving to
        // the background.
        BA.LogInfo("** Activity (prescriptiondetailact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that a new onCreate can finish
        // it later.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // Resume is posted instead of raised inline; ResumeMessage checks again that this
            // instance is still current when it runs.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // The result goes to the BA first; the hook receives only the request and result codes,
        // not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED. A request for two
            // permissions raises two events, each with a name and a granted flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals are set up through the main class found by reflection; any failure
            // is rethrown unchecked, so create stops.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // The layout is loaded before the slide menu and the list view are set up on it.
        mostCurrent._activity.LoadLayout("PresDetailFrm", mostCurrent.activityBA);
        mostCurrent._slidemenu._initialize(mostCurrent.activityBA);
        // The database is copied from the assets only when no copy exists in internal storage, so
        // an existing internal copy is kept as it is.
        if (!File.Exists(File.getDirInternal(), "prescription7.db")) {
            File.Copy(File.getDirAssets(), "prescription7.db", File.getDirInternal(), "prescription7.db");
        }
        mostCurrent._db.Initialize(File.getDirInternal(), "prescription7.db", false);
        mostCurrent._customlistview._initialize(mostCurrent.activityBA, getObject(), "");
        // The list view is added to fill the container panel at the panel's current width and
        // height.
        mostCurrent._panelcon.AddView(mostCurrent._customlistview._asview().getObject(), 0, 0,
                mostCurrent._panelcon.getWidth(), mostCurrent._panelcon.getHeight());
        _loaddetails();
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static String _button1_click() throws Exception {
        PanelWrapper _p = null;
        // When closed, the list is replaced by one heading panel and the disease text, and the
        // button takes one fixed color. When open, the button takes the other color and the
        // sections are rebuilt.
        if (_descriptionopen == false) {
            mostCurrent._customlistview._clear();
            _p = new PanelWrapper();
            _p.Initialize(mostCurrent.activityBA, "");
            // Heading panels are 33 dip tall, the same height _loaddetails uses for its section
            // headings.
            mostCurrent._customlistview._add(_p, Common.DipToCurrent(33), 0);
            _p.LoadLayout("DrugsDetailDiv", mostCurrent.activityBA);
            // The heading label is styled and given its text right after the panel's layout loads,
            // before any other panel is added.
            mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
            mostCurrent._labeldiv.setText(BA.ObjectToCharSequence("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0628\u06cc\u0645\u0627\u0631\u06cc:"));
            mostCurrent._customlistview._addtextitem(_diseasesdis, 0);
            _descriptionopen = true;
            mostCurrent._button1.setColor(-9728477);
        } else {
            _descriptionopen = false;
            mostCurrent._button1.setColor(-16751616);
            _loaddetails();
        }
        return "";
    }

    public static String _globals() throws Exception {
        mostCurrent._slidemenu = new slidemenu();
        mostCurrent._panelcon = new PanelWrapper();
        mostCurrent._labelmenu = new LabelWrapper();
        mostCurrent._customlistview = new customlistview();
        mostCurrent._db = new SQL();
        mostCurrent._boldtypeface = new TypefaceWrapper();
        // The bold typeface is built once here and used for every heading and for the record's
        // first name label.
        mostCurrent._boldtypeface.setObject(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(""), TypefaceWrapper.STYLE_BOLD));
        // Every text field is reset on each create, so an old record's sections cannot carry over
        // into a new instance.
        _darkmode = false;
        _diseasesdis = "";
        _diseases = "";
        _preorder = "";
        _orderr = "";
        _refer = "";
        _ggroup = "";
        _details = "";
        _learn = "";
        mostCurrent._labeldetail = new LabelWrapper();
        mostCurrent._labelfa = new LabelWrapper();
        mostCurrent._labelen = new LabelWrapper();
        mostCurrent._labeldiv = new LabelWrapper();
        mostCurrent._button1 = new ButtonWrapper();
        return "";
    }

    public static String _labelfde_click() throws Exception {
        // Each tap lowers the list's default text size by 2, for example from 16 to 14. The list
        // is then rebuilt so the new items use the new size.
        mostCurrent._customlistview._defaulttextsize = mostCurrent._customlistview._defaulttextsize - 2;
        _loaddetails();
        return "";
    }

    public static String _labelfen_click() throws Exception {
        // Each tap raises the default text size by 2, for example from 16 to 18, and then rebuilds
        // the list.
        mostCurrent._customlistview._defaulttextsize = mostCurrent._customlistview._defaulttextsize + 2;
        _loaddetails();
        return "";
    }

    public static String _labellight_click() throws Exception {
        // Dark mode uses white text on dark gray and light mode uses black on white. The container
        // panel takes the same background, and the list is rebuilt so the new items use the new
        // colors.
        if (_darkmode == false) {
            _darkmode = true;
            mostCurrent._customlistview._defaulttextcolor = Colors.White;
            mostCurrent._customlistview._defaulttextbackgroundcolor = Colors.DarkGray;
            mostCurrent._panelcon.setColor(Colors.DarkGray);
        } else {
            _darkmode = false;
            mostCurrent._customlistview._defaulttextcolor = Colors.Black;
            mostCurrent._customlistview._defaulttextbackgroundcolor = Colors.White;
            mostCurrent._panelcon.setColor(Colors.White);
        }
        _loaddetails();
        return "";
    }

    public static String _labelmenu_click() throws Exception {
        // Opens or closes the slide menu that _activity_create initialized on this activity.
        mostCurrent._slidemenu._togglemenu();
        return "";
    }

    public static String _lbcomment_click() throws Exception {
        // Opens the comment screen; this activity stays on the back stack.
        Common.StartActivity(processBA, prescriptioncommentact.getObject());
        return "";
    }

    public static String _lbperson_click() throws Exception {
        Common.StartActivity(processBA, prescriptionprivatecomact.getObject());
        return "";
    }

    /**
     * Rebuilds the list from the database row whose id is prescriptionact._selectedid. The header
     * labels are filled first, then a heading panel and a text item for each section, in the fixed
     * order the code below uses.
     */
    public static String _loaddetails() throws Exception {
        SQL.ResultSetWrapper _r = null;
        PanelWrapper _p = null;
        // The list is cleared first, so repeated calls from the click handlers never stack
        // duplicate sections.
        mostCurrent._customlistview._clear();
        _r = new SQL.ResultSetWrapper();
        // The id is turned into text with BA.NumberToString and placed straight into the query;
        // the query reads every column of that row.
        _r.setObject(mostCurrent._db.ExecQuery("SELECT * FROM pris WHERE id =" + BA.NumberToString(prescriptionact._selectedid)));
        // Moves to the first result row; the reads below assume that a row with this id exists.
        _r.NextRow();
        mostCurrent._labelfa.setText(BA.ObjectToCharSequence(_r.GetString("FaName")));
        mostCurrent._labelfa.setTypeface(mostCurrent._boldtypeface.getObject());
        mostCurrent._labelen.setText(BA.ObjectToCharSequence(_r.GetString("EnName")));
        _enname = _r.GetString("EnName");
        // Swap placeholder tokens in the stored text for their substitutes
        _diseases = _r.GetString("deases");
        // Replacements run in a fixed order (name, separator, line, tag), so a substitute inserted
        // by an earlier step is itself searched by the later ones.
        _diseases = _diseases.replace(_ennametoken, _ennamesubstitute);
        _diseases = _diseases.replace(_septoken, _sepsubstitute);
        _diseases = _diseases.replace(_linetoken, _linesubstitute);
        _diseases = _diseases.replace(_tagtoken, _tagsubstitute);
        // The disease text is copied for _button1_click, which shows it without going back to the
        // database.
        _diseasesdis = _diseases;
        // The literal text null and an empty column both count as missing. The field then keeps
        // the value it already had, which is empty after _globals.
        if ((_r.GetString("PreOrder")).equals("null") == false) {
            if ((_r.GetString("PreOrder")).equals("") == false) {
                _preorder = _r.GetString("PreOrder");
                _preorder = _preorder.replace(_ennametoken, _ennamesubstitute);
                _preorder = _preorder.replace(_septoken, _sepsubstitute);
                _preorder = _preorder.replace(_linetoken, _linesubstitute);
                _preorder = _preorder.replace(_tagtoken, _tagsubstitute);
            }
        }
        if ((_r.GetString("Orderr")).equals("null") == false) {
            if ((_r.GetString("Orderr")).equals("") == false) {
                _orderr = _r.GetString("Orderr");
                _orderr = _orderr.replace(_ennametoken, _ennamesubstitute);
                _orderr = _orderr.replace(_septoken, _sepsubstitute);
                _orderr = _orderr.replace(_linetoken, _linesubstitute);
                _orderr = _orderr.replace(_tagtoken, _tagsubstitute);
            }
        }
        if ((_r.GetString("Refer")).equals("null") == false) {
            if ((_r.GetString("Refer")).equals("") == false) {
                _refer = _r.GetString("Refer");
                _refer = _refer.replace(_ennametoken, _ennamesubstitute);
                _refer = _refer.replace(_septoken, _sepsubstitute);
                _refer = _refer.replace(_linetoken, _linesubstitute);
                _refer = _refer.replace(_tagtoken, _tagsubstitute);
            }
        }
        if ((_r.GetString("Ggroup")).equals("null") == false) {
            if ((_r.GetString("Ggroup")).equals("") == false) {
                _ggroup = _r.GetString("Ggroup");
                _ggroup = _ggroup.replace(_ennametoken, _ennamesubstitute);
                _ggroup = _ggroup.replace(_septoken, _sepsubstitute);
                _ggroup = _ggroup.replace(_linetoken, _linesubstitute);
                _ggroup = _ggroup.replace(_tagtoken, _tagsubstitute);
            }
        }
        if ((_r.GetString("Details")).equals("null") == false) {
            if ((_r.GetString("Details")).equals("") == false) {
                _details = _r.GetString("Details");
                _details = _details.replace(_ennametoken, _ennamesubstitute);
                _details = _details.replace(_septoken, _sepsubstitute);
                _details = _details.replace(_linetoken, _linesubstitute);
                _details = _details.replace(_tagtoken, _tagsubstitute);
            }
        }
        if ((_r.GetString("Learn")).equals("null") == false) {
            if ((_r.GetString("Learn")).equals("") == false) {
                _learn = _r.GetString("Learn");
                _learn = _learn.replace(_ennametoken, _ennamesubstitute);
                _learn = _learn.replace(_septoken, _sepsubstitute);
                _learn = _learn.replace(_linetoken, _linesubstitute);
                _learn = _learn.replace(_tagtoken, _tagsubstitute);
            }
        }
        // The result set is closed after every column has been read and before the list is built.
        _r.Close();
        // Only texts longer than 3 characters are shown. A 3-character value such as abc is
        // skipped, while abcd gets a heading panel and a text item.
        if (_preorder.length() > 3) {
            _p = new PanelWrapper();
            _p.Initialize(mostCurrent.activityBA, "");
            // The panel is added to the list before its layout loads, so the heading sits above
            // the text item added right after it.
            mostCurrent._customlistview._add(_p, Common.DipToCurrent(33), 0);
            _p.LoadLayout("DrugsDetailDiv", mostCurrent.activityBA);
            mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
            mostCurrent._labeldiv.setText(BA.ObjectToCharSequence("\u062a\u0648\u0635\u06cc\u0647 \u0647\u0627:"));
            mostCurrent._customlistview._addtextitem(_preorder, 0);
        }
        if (_orderr.length() > 3) {
            _p = new PanelWrapper();
            _p.Initialize(mostCurrent.activityBA, "");
            mostCurrent._customlistview._add(_p, Common.DipToCurrent(33), 0);
            _p.LoadLayout("DrugsDetailDiv", mostCurrent.activityBA);
            mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
            mostCurrent._labeldiv.setText(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u0647\u0627:"));
            mostCurrent._customlistview._addtextitem(_orderr, 0);
        }
        if (_refer.length() > 3) {
            _p = new PanelWrapper();
            _p.Initialize(mostCurrent.activityBA, "");
            mostCurrent._customlistview._add(_p, Common.DipToCurrent(33), 0);
            _p.LoadLayout("DrugsDetailDiv", mostCurrent.activityBA);
            mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
            mostCurrent._labeldiv.setText(BA.ObjectToCharSequence("\u0645\u0648\u0627\u0631\u062f \u0627\u0631\u062c\u0627\u0639:"));
            mostCurrent._customlistview._addtextitem(_refer, 0);
        }
        if (_ggroup.length() > 3) {
            _p = new PanelWrapper();
            _p.Initialize(mostCurrent.activityBA, "");
            mostCurrent._customlistview._add(_p, Common.DipToCurrent(33), 0);
            _p.LoadLayout("DrugsDetailDiv", mostCurrent.activityBA);
            mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
            mostCurrent._labeldiv.setText(BA.ObjectToCharSequence("\u0637\u0628\u0642\u0647 \u0628\u0646\u062f\u06cc \u0645\u0635\u0631\u0641 \u062f\u0631 \u062d\u0627\u0645\u0644\u06af\u06cc:"));
            mostCurrent._customlistview._addtextitem(_ggroup, 0);
        }
        if (_details.length() > 3) {
            _p = new PanelWrapper();
            _p.Initialize(mostCurrent.activityBA, "");
            mostCurrent._customlistview._add(_p, Common.DipToCurrent(33), 0);
            _p.LoadLayout("DrugsDetailDiv", mostCurrent.activityBA);
            mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
            mostCurrent._labeldiv.setText(BA.ObjectToCharSequence("\u06a9\u0646\u062a\u0631\u0627\u0627\u0646\u062f\u06cc\u06a9\u0627\u0633\u06cc\u0648\u0646 \u0647\u0627 \u0648 \u062a\u062f\u0627\u062e\u0644\u0627\u062a \u062f\u0627\u0631\u0648\u06cc\u06cc:"));
            mostCurrent._customlistview._addtextitem(_details, 0);
        }
        if (_learn.length() > 3) {
            _p = new PanelWrapper();
            _p.Initialize(mostCurrent.activityBA, "");
            mostCurrent._customlistview._add(_p, Common.DipToCurrent(33), 0);
            _p.LoadLayout("DrugsDetailDiv", mostCurrent.activityBA);
            mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
            mostCurrent._labeldiv.setText(BA.ObjectToCharSequence("\u0646\u062d\u0648\u0647 \u0645\u0635\u0631\u0641 \u0648 \u0622\u0645\u0648\u0632\u0634 \u0628\u0647 \u0628\u06cc\u0645\u0627\u0631:"));
            mostCurrent._customlistview._addtextitem(_learn, 0);
        }
        return "";
    }

    /**
     * Sets the token and substitute pairs and resets the description flag and the English name.
     * _loaddetails depends on these pairs being set before it runs.
     */
    public static String _process_globals() throws Exception {
        _ennametoken = BA.__b(new byte[] {}, 831053);
        _ennamesubstitute = BA.__b(new byte[] {}, 220600);
        _septoken = BA.__b(new byte[] {}, 884575);
        _sepsubstitute = BA.__b(new byte[] {}, 390695);
        _linetoken = BA.__b(new byte[] {}, 703272);
        _linesubstitute = BA.__b(new byte[] {}, 530344);
        _tagtoken = BA.__b(new byte[] {}, 793999);
        _tagsubstitute = BA.__b(new byte[] {}, 917740);
        _descriptionopen = false;
        _enname = "";
        return "";
    }

    private static class ResumeMessage implements Runnable {
        /**
         * Held weakly so that a queued message does not keep a closed activity in memory.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            prescriptiondetailact current = prescriptiondetailact.mostCurrent;
            // Resume is raised only if the instance that posted this message is still the current
            // one when it runs.
            if (current != null && current == activity.get()) {
                prescriptiondetailact.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (prescriptiondetailact) Resume **");
                if (current == prescriptiondetailact.mostCurrent) {
                    prescriptiondetailact.processBA.raiseEvent(current._activity, "activity_resume",
                            (Object[]) null);
                }
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        /**
         * Key code set before the object is posted; run passes it to runDirectly.
         */
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result from the keypress handler consumes the key. A false result on
            // the back key finishes the activity, and on any other key returns false for default
            // handling.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is sent as the event sender, under the lowercased event name followed
            // by _click.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Polling stops once the layout has been handled or when no instance is current.
            if (!prescriptiondetailact.afterFirstLayout && prescriptiondetailact.mostCurrent != null) {
                // A width of 0 means the layout is not yet measured, so the check is posted again
                // after 5 ms.
                if (prescriptiondetailact.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // The measured size is written into the layout params so that the root keeps
                    // this size on later layout passes, and the flag is set before create runs.
                    prescriptiondetailact.mostCurrent.layout.getLayoutParams().height = prescriptiondetailact.mostCurrent.layout.getHeight();
                    prescriptiondetailact.mostCurrent.layout.getLayoutParams().width = prescriptiondetailact.mostCurrent.layout.getWidth();
                    prescriptiondetailact.afterFirstLayout = true;
                    prescriptiondetailact.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
