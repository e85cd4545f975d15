/*
 * Shows the details of one drug in a scrolling list. On each resume, _loaddetails takes the id
 * from drugsact._selecteddrugid, reads that row from the drugs table in a database file copied
 * from assets on first run, and runs eight string replacements over each text column. It then adds
 * a header row and a text row for every section longer than three characters. onCreate only builds
 * an empty layout; WaitForLayout polls until the layout has a width, then afterFirstLayout runs
 * the globals, _activity_create and the resume step in that order. The static handlers reach their
 * views and the database through mostCurrent, so they need a live, current instance.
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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class drugsdetailact extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The deferred runnables and every static
	 * handler use it to find the live instance, and they return early or act on it depending on
	 * whether it still matches.
	 */
	public static drugsdetailact mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout just before it calls
	 * afterFirstLayout. This makes the deferred set-up run once per creation even if several polls
	 * are still queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; its value is passed as
	 * the firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only by the first onCreate in the process and kept across activity instances, so
	 * later onCreate calls reuse it instead of rebuilding it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Records the last paused instance that was not finishing. A later onCreate finishes it if it
     * is a different object; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
/**
 * Eight key/value pairs, filled by _process_globals. _loaddetails applies them in order one to
 * eight to every text column, so a later pair sees the output of the earlier ones.
 */
public static String _replacekeyone = "";
public static String _replacevalueone = "";
public static String _replacekeytwo = "";
public static String _replacevaluetwo = "";
public static String _replacekeythree = "";
public static String _replacevaluethree = "";
public static String _replacekeyfour = "";
public static String _replacevaluefour = "";
public static String _replacekeyfive = "";
public static String _replacevaluefive = "";
public static String _replacekeysix = "";
public static String _replacevaluesix = "";
public static String _replacekeyseven = "";
public static String _replacevalueseven = "";
public static String _replacekeyeight = "";
public static String _replacevalueeight = "";
/**
 * Overwritten from drugsact._selecteddrugid at the start of every _loaddetails, so it always
 * follows the most recent selection.
 */
public static int _drugid = 0;
public static String _usage = "";
public static String _mechanism = "";
public static String _pharmacology = "";
public static String _contraindications = "";
public static String _warning = "";
public static String _sideeffects = "";
public static String _interactions = "";
public static String _notes = "";
public static String _dosage = "";
public static String _dosageforms = "";
/**
 * Only ever set to 0 in this class, and passed as the value of every row added to the list.
 */
public static int _itemvalue = 0;
/**
 * Flipped by _labellight_click. _globals resets it to false on each creation, together with the
 * fresh list view whose colour defaults it matches.
 */
public static boolean _darkmode = false;
/**
 * Null means not yet checked. The first key press looks up whether activity_keypress exists and
 * caches the answer for the rest of this instance's life.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
public customlistview _listview = null;
public SQL _sql = null;
public slidemenu _slidemenu = null;
public TypefaceWrapper _boldtypeface = null;
public PanelWrapper _panelcon = null;
public LabelWrapper _labelmenu = null;
public LabelWrapper _labelcat = null;
public LabelWrapper _labelen = null;
public LabelWrapper _labeldiv = null;
public PanelWrapper _paneldiv = null;
public LabelWrapper _labellight = null;
public ir.landalin.prescription.main _main = null;
public ir.landalin.prescription.starter _starter = null;
public ir.landalin.prescription.mainact _mainact = null;
public ir.landalin.prescription.updateactivity _updateactivity = null;
public ir.landalin.prescription.activpayact _activpayact = null;
public ir.landalin.prescription.activationact _activationact = null;
public ir.landalin.prescription.info _info = null;
public ir.landalin.prescription.contactact _contactact = null;
public ir.landalin.prescription.gostareshact _gostareshact = null;
public ir.landalin.prescription.gostareshnazaratact _gostareshnazaratact = null;
public ir.landalin.prescription.loginact _loginact = null;
public ir.landalin.prescription.prescriptionact _prescriptionact = null;
public ir.landalin.prescription.aboutact _aboutact = null;
public ir.landalin.prescription.downloadservice _downloadservice = null;
public ir.landalin.prescription.drugsact _drugsact = null;
public ir.landalin.prescription.drugsinteractionact _drugsinteractionact = null;
public ir.landalin.prescription.payact _payact = null;
public ir.landalin.prescription.prescriptioncommentact _prescriptioncommentact = null;
public ir.landalin.prescription.prescriptiondetailact _prescriptiondetailact = null;
public ir.landalin.prescription.prescriptionprivatecomact _prescriptionprivatecomact = null;
public ir.landalin.prescription.splintact _splintact = null;
public ir.landalin.prescription.utils _utils = null;
public ir.landalin.prescription.vaccinact _vaccinact = null;
public ir.landalin.prescription.vaccindetailact _vaccindetailact = null;
public ir.landalin.prescription.httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout and afterFirstLayout, which check mostCurrent, act on
        // this new instance and not an older one.
        mostCurrent = this;
        // The first creation in the process builds processBA and the display scale. Later
        // creations instead finish a stale instance saved by onPause, unless that instance is this
        // one.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "ir.landalin.prescription",
                    "ir.landalin.prescription.drugsdetailact");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (drugsdetailact).");
                p.finish();
            }
        }
        // Stays marked paused until afterFirstLayout unpauses it after activity_create, so nothing
        // treats the activity as running during set-up.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the link to the previous activity's BA object; afterFirstLayout installs a weak
        // link to the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Cleared so the WaitForLayout polls started below perform the deferred set-up for this
        // creation.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when startFromActivity returns true is the first layout poll posted here, 5 ms
        // later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Runs once the layout has a real size. It builds activityBA, runs process globals then
     * activity globals, raises activity_create and finally resume. It returns early if another
     * instance has become current, both at the start and after create.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "ir.landalin.prescription", "ir.landalin.prescription.drugsdetailact");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.prescription.drugsdetailact", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: _globals creates the new customlistview, SQL and slidemenu objects that
        // _activity_create then initialises, and process globals come before both.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (drugsdetailact) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first create, so any later creation in this process passes false.
        isFirst = false;
        // Checked again because the create handler may have left a different instance current; in
        // that case resume is skipped for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (drugsdetailact) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, calls invalidateOptionsMenu through reflection so that menu items
        // added during create are shown. A failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static Class<?> getObject() {
		return drugsdetailact.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true takes the key first. After that, Back on API 18 or later is
        // consumed at once and handled on a later handler turn, other keys run the keypress
        // handler directly, and anything not consumed falls through to the platform.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				// The Back decision is deferred: hk.run calls runDirectly, which either leaves the
				// activity open or calls finish() if the handler returned false.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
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
			// A null or true result consumes the key-up; only an explicit false passes it to the
			// platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls see the newest one rather than
		// the intent that first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early if set-up never finished (_activity is still null) or if another instance
        // is current, so a stale pause cannot clear mostCurrent.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // isFinishing distinguishes a user close (true) from a pause for reasons such as a
        // rotation; the same value is passed to activity_pause.
        BA.LogInfo("** Activity (drugsdetailact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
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
        // During the first creation, resume is raised by afterFirstLayout instead. Here it is
        // posted so it runs after the platform's resume has returned.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Items are kept in the order added; onCreateOptionsMenu builds the menu from them in that
     * order.
     */
    @Override
     public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When an actionbarhomeclick handler exists, the home button is enabled through
            // reflection; any failure is printed and menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true builds the menu itself. Otherwise, with no items, returning false
        // means no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Each item raises its event name in lower case with _click appended. For example, an
			// event name "Share" gives "share_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home button is handled here, by raising activity_actionbarhomeclick and consuming
    // the selection; all other items go to the platform, and menu items use their own listeners.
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    // Returns true whatever the hook does, so the menu is always shown.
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
       // Raised only when a handler exists, with the new focus state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item's title is passed along with the event name built in addMenuItem's caller.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    /**
     * Holds the activity weakly so a queued message does not keep a destroyed activity alive. It
     * does nothing if another instance has become current by the time it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            drugsdetailact mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (drugsdetailact) Resume **");
            // Checked again after unpausing, so resume is raised only for the instance that is
            // still current.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Null or true consumes the key. False on Back finishes the activity and still reports
            // it as handled. False on any other key returns false so the platform handles it.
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
    /**
     * Polls every 5 ms until the current layout has a nonzero width. It then fixes the layout
     * params to the measured size, for example 1080 by 1920, and runs afterFirstLayout once. It
     * stops if the set-up already ran or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the height and width to the first measured values, so the layout keeps that
            // size instead of its original layout params.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to processBA first; the hook receives only the two codes, not the data
        // intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event is raised per permission, with granted meaning a result of 0
        // (PERMISSION_GRANTED). For example, results [0, -1] give (first, true) and (second,
        // false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // Calls initializeProcessGlobals on the package's main class through reflection;
                // any failure is rethrown as a RuntimeException, which stops the deferred set-up.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
public static String _activity_create(boolean _firsttime) throws Exception{
// Requires _globals to have run first, since it initialises the objects that _globals created.
mostCurrent._activity.LoadLayout("DrugsDetailFrm",mostCurrent.activityBA);
mostCurrent._slidemenu._initialize(mostCurrent.activityBA);
// copy the bundled database to internal storage on first run
if (Common.Not(File.Exists(File.getDirInternal(),"prescription7.db"))) { 
// The copy happens only when the file is missing, so an existing internal copy is kept as is.
File.Copy(File.getDirAssets(),"prescription7.db",File.getDirInternal(),"prescription7.db");
 };
mostCurrent._sql.Initialize(File.getDirInternal(),"prescription7.db",false);
mostCurrent._listview._initialize(mostCurrent.activityBA,getObject(),"");
// The list view fills _panelcon from its top-left corner, using the panel's size at this moment.
mostCurrent._panelcon.AddView(mostCurrent._listview._asview().getObject(),0,0,mostCurrent._panelcon.getWidth(),mostCurrent._panelcon.getHeight());
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
// Rebuilds the whole list on every resume, so returning from another screen shows the drug
// selected there.
_loaddetails();
return "";
}
public static String  _globals() throws Exception{
// Every creation gets fresh view wrappers, a new list view and a new SQL object. This drops any
// text size or colour defaults changed on the previous instance.
mostCurrent._listview = new customlistview();
mostCurrent._sql = new SQL();
mostCurrent._slidemenu = new slidemenu();
_drugid = 0;
_usage = "";
_mechanism = "";
_pharmacology = "";
_contraindications = "";
_warning = "";
_sideeffects = "";
_interactions = "";
_notes = "";
_dosage = "";
_dosageforms = "";
mostCurrent._boldtypeface = new TypefaceWrapper();
// One bold typeface is built per creation and reused for every section header.
mostCurrent._boldtypeface.setObject(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(""),TypefaceWrapper.STYLE_BOLD));
_itemvalue = 0;
_darkmode = false;
mostCurrent._panelcon = new PanelWrapper();
mostCurrent._labelmenu = new LabelWrapper();
mostCurrent._labelcat = new LabelWrapper();
mostCurrent._labelen = new LabelWrapper();
mostCurrent._labeldiv = new LabelWrapper();
mostCurrent._paneldiv = new PanelWrapper();
mostCurrent._labellight = new LabelWrapper();
return "";
}
public static String  _labelfde_click() throws Exception{
// Lowers the list's default text size by 2, for example 16 to 14, then rebuilds the list so the
// new size can take effect; the plus handler below raises it by 2 the same way.
mostCurrent._listview._defaulttextsize = mostCurrent._listview._defaulttextsize-2;
_loaddetails();
return "";
}
public static String  _labelfen_click() throws Exception{
mostCurrent._listview._defaulttextsize = mostCurrent._listview._defaulttextsize+2;
_loaddetails();
return "";
}
// toggles between light and dark reading mode
public static String  _labellight_click() throws Exception{
// Text colour, row background and container colour change together, then _loaddetails clears and
// re-adds every row so the new defaults can take effect.
if (!_darkmode) { 
_darkmode = true;
mostCurrent._listview._defaulttextcolor = Colors.White;
mostCurrent._listview._defaulttextbackgroundcolor = Colors.DarkGray;
mostCurrent._panelcon.setColor(Colors.DarkGray);
 }else {
_darkmode = false;
mostCurrent._listview._defaulttextcolor = Colors.Black;
mostCurrent._listview._defaulttextbackgroundcolor = Colors.White;
mostCurrent._panelcon.setColor(Colors.White);
 };
_loaddetails();
return "";
}
public static String  _labelmenu_click() throws Exception{
// Opens or closes the slide menu initialised in _activity_create.
mostCurrent._slidemenu._togglemenu();
return "";
}
public static String  _process_globals() throws Exception{
// Fills the eight replacement pairs that _loaddetails applies, in order, to each text column.
_replacekeyone = BA.__b(new byte[]{}, 749394);
_replacevalueone = BA.__b(new byte[]{}, 311072);
_replacekeytwo = BA.__b(new byte[]{}, 626062);
_replacevaluetwo = BA.__b(new byte[]{}, 934207);
_replacekeythree = BA.__b(new byte[]{}, 951413);
_replacevaluethree = BA.__b(new byte[]{}, 29366);
_replacekeyfour = BA.__b(new byte[]{}, 439481);
_replacevaluefour = BA.__b(new byte[]{}, 137865);
_replacekeyfive = BA.__b(new byte[]{}, 713966);
_replacevaluefive = BA.__b(new byte[]{}, 349394);
_replacekeysix = BA.__b(new byte[]{}, 945398);
_replacevaluesix = BA.__b(new byte[]{}, 103587);
_replacekeyseven = BA.__b(new byte[]{}, 745104);
_replacevalueseven = BA.__b(new byte[]{}, 743369);
_replacekeyeight = BA.__b(new byte[]{}, 71220);
_replacevalueeight = BA.__b(new byte[]{}, 548529);
return "";
}
// loads the selected drug and fills the list with its non-empty sections
public static String  _loaddetails() throws Exception{
SQL.ResultSetWrapper _res = null;
PanelWrapper _panel = null;
// Read fresh on every call, so the detail always matches drugsact's latest selection.
_drugid = drugsact._selecteddrugid;
// Clearing first keeps repeated rebuilds (resume, text size, colour mode) from stacking duplicate
// rows.
mostCurrent._listview._clear();
_res = new SQL.ResultSetWrapper();
// Selects by id and moves to the first row; the fields below are read from that row.
_res.setObject(mostCurrent._sql.ExecQuery("SELECT * FROM drugs WHERE id ="+BA.NumberToString(_drugid)));
_res.NextRow();
mostCurrent._labelen.setText(BA.ObjectToCharSequence(_res.GetString("Name")));
mostCurrent._labelcat.setText(BA.ObjectToCharSequence(_res.GetString("")));
// Each column follows the same pattern: read it, then apply replacement pairs one to eight in
// fixed order. For example, if pair one's value contains pair two's key, pair two replaces it
// again.
_usage = _res.GetString("Usage");
_usage = _usage.replace(_replacekeyone,_replacevalueone);
_usage = _usage.replace(_replacekeytwo,_replacevaluetwo);
_usage = _usage.replace(_replacekeythree,_replacevaluethree);
_usage = _usage.replace(_replacekeyfour,_replacevaluefour);
_usage = _usage.replace(_replacekeyfive,_replacevaluefive);
_usage = _usage.replace(_replacekeysix,_replacevaluesix);
_usage = _usage.replace(_replacekeyseven,_replacevalueseven);
_usage = _usage.replace(_replacekeyeight,_replacevalueeight);
_mechanism = _res.GetString("Mechanism");
_mechanism = _mechanism.replace(_replacekeyone,_replacevalueone);
_mechanism = _mechanism.replace(_replacekeytwo,_replacevaluetwo);
_mechanism = _mechanism.replace(_replacekeythree,_replacevaluethree);
_mechanism = _mechanism.replace(_replacekeyfour,_replacevaluefour);
_mechanism = _mechanism.replace(_replacekeyfive,_replacevaluefive);
_mechanism = _mechanism.replace(_replacekeysix,_replacevaluesix);
_mechanism = _mechanism.replace(_replacekeyseven,_replacevalueseven);
_mechanism = _mechanism.replace(_replacekeyeight,_replacevalueeight);
// The Pharmaco column feeds _pharmacology; the later columns map the same way: NoUsage, Warning,
// Avarez, Tadakhol, Notes, MeghdarMasraf and Ashkal.
_pharmacology = _res.GetString("Pharmaco");
_pharmacology = _pharmacology.replace(_replacekeyone,_replacevalueone);
_pharmacology = _pharmacology.replace(_replacekeytwo,_replacevaluetwo);
_pharmacology = _pharmacology.replace(_replacekeythree,_replacevaluethree);
_pharmacology = _pharmacology.replace(_replacekeyfour,_replacevaluefour);
_pharmacology = _pharmacology.replace(_replacekeyfive,_replacevaluefive);
_pharmacology = _pharmacology.replace(_replacekeysix,_replacevaluesix);
_pharmacology = _pharmacology.replace(_replacekeyseven,_replacevalueseven);
_pharmacology = _pharmacology.replace(_replacekeyeight,_replacevalueeight);
_contraindications = _res.GetString("NoUsage");
_contraindications = _contraindications.replace(_replacekeyone,_replacevalueone);
_contraindications = _contraindications.replace(_replacekeytwo,_replacevaluetwo);
_contraindications = _contraindications.replace(_replacekeythree,_replacevaluethree);
_contraindications = _contraindications.replace(_replacekeyfour,_replacevaluefour);
_contraindications = _contraindications.replace(_replacekeyfive,_replacevaluefive);
_contraindications = _contraindications.replace(_replacekeysix,_replacevaluesix);
_contraindications = _contraindications.replace(_replacekeyseven,_replacevalueseven);
_contraindications = _contraindications.replace(_replacekeyeight,_replacevalueeight);
_warning = _res.GetString("Warning");
_warning = _warning.replace(_replacekeyone,_replacevalueone);
_warning = _warning.replace(_replacekeytwo,_replacevaluetwo);
_warning = _warning.replace(_replacekeythree,_replacevaluethree);
_warning = _warning.replace(_replacekeyfour,_replacevaluefour);
_warning = _warning.replace(_replacekeyfive,_replacevaluefive);
_warning = _warning.replace(_replacekeysix,_replacevaluesix);
_warning = _warning.replace(_replacekeyseven,_replacevalueseven);
_warning = _warning.replace(_replacekeyeight,_replacevalueeight);
_sideeffects = _res.GetString("Avarez");
_sideeffects = _sideeffects.replace(_replacekeyone,_replacevalueone);
_sideeffects = _sideeffects.replace(_replacekeytwo,_replacevaluetwo);
_sideeffects = _sideeffects.replace(_replacekeythree,_replacevaluethree);
_sideeffects = _sideeffects.replace(_replacekeyfour,_replacevaluefour);
_sideeffects = _sideeffects.replace(_replacekeyfive,_replacevaluefive);
_sideeffects = _sideeffects.replace(_replacekeysix,_replacevaluesix);
_sideeffects = _sideeffects.replace(_replacekeyseven,_replacevalueseven);
_sideeffects = _sideeffects.replace(_replacekeyeight,_replacevalueeight);
_interactions = _res.GetString("Tadakhol");
_interactions = _interactions.replace(_replacekeyone,_replacevalueone);
_interactions = _interactions.replace(_replacekeytwo,_replacevaluetwo);
_interactions = _interactions.replace(_replacekeythree,_replacevaluethree);
_interactions = _interactions.replace(_replacekeyfour,_replacevaluefour);
_interactions = _interactions.replace(_replacekeyfive,_replacevaluefive);
_interactions = _interactions.replace(_replacekeysix,_replacevaluesix);
_interactions = _interactions.replace(_replacekeyseven,_replacevalueseven);
_interactions = _interactions.replace(_replacekeyeight,_replacevalueeight);
_notes = _res.GetString("Notes");
_notes = _notes.replace(_replacekeyone,_replacevalueone);
_notes = _notes.replace(_replacekeytwo,_replacevaluetwo);
_notes = _notes.replace(_replacekeythree,_replacevaluethree);
_notes = _notes.replace(_replacekeyfour,_replacevaluefour);
_notes = _notes.replace(_replacekeyfive,_replacevaluefive);
_notes = _notes.replace(_replacekeysix,_replacevaluesix);
_notes = _notes.replace(_replacekeyseven,_replacevalueseven);
_notes = _notes.replace(_replacekeyeight,_replacevalueeight);
_dosage = _res.GetString("MeghdarMasraf");
_dosage = _dosage.replace(_replacekeyone,_replacevalueone);
_dosage = _dosage.replace(_replacekeytwo,_replacevaluetwo);
_dosage = _dosage.replace(_replacekeythree,_replacevaluethree);
_dosage = _dosage.replace(_replacekeyfour,_replacevaluefour);
_dosage = _dosage.replace(_replacekeyfive,_replacevaluefive);
_dosage = _dosage.replace(_replacekeysix,_replacevaluesix);
_dosage = _dosage.replace(_replacekeyseven,_replacevalueseven);
_dosage = _dosage.replace(_replacekeyeight,_replacevalueeight);
_dosageforms = _res.GetString("Ashkal");
_dosageforms = _dosageforms.replace(_replacekeyone,_replacevalueone);
_dosageforms = _dosageforms.replace(_replacekeytwo,_replacevaluetwo);
_dosageforms = _dosageforms.replace(_replacekeythree,_replacevaluethree);
_dosageforms = _dosageforms.replace(_replacekeyfour,_replacevaluefour);
_dosageforms = _dosageforms.replace(_replacekeyfive,_replacevaluefive);
_dosageforms = _dosageforms.replace(_replacekeysix,_replacevaluesix);
_dosageforms = _dosageforms.replace(_replacekeyseven,_replacevalueseven);
_dosageforms = _dosageforms.replace(_replacekeyeight,_replacevalueeight);
// Closed after all ten text columns are read, before any rows are built.
_res.Close();
// each section: a header row with its title, then the text row
if (_usage.length()>3) { 
_panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
// The header panel is 27 dip tall and is added to the list before its layout is loaded into it.
mostCurrent._listview._add(_panel,Common.DipToCurrent(27),_itemvalue);
// _labeldiv is set right after each LoadLayout, so each header gets its text and bold typeface
// before the next section loads the same layout again.
_panel.LoadLayout("DrugsDetailDiv",mostCurrent.activityBA);
mostCurrent._labeldiv.setText(BA.ObjectToCharSequence("\u0645\u0648\u0627\u0631\u062f \u0645\u0635\u0631\u0641:"));
mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
// The section text goes in a separate row below its header, using the list's current text size and
// colours.
mostCurrent._listview._addtextitem(_usage,_itemvalue);
 };
if (_mechanism.length()>3) { 
_panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._listview._add(_panel,Common.DipToCurrent(27),_itemvalue);
_panel.LoadLayout("DrugsDetailDiv",mostCurrent.activityBA);
mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
mostCurrent._labeldiv.setText(BA.ObjectToCharSequence("\u0645\u06a9\u0627\u0646\u06cc\u0633\u0645 \u0627\u062b\u0631:"));
mostCurrent._listview._addtextitem(_mechanism,_itemvalue);
 };
if (_pharmacology.length()>3) { 
_panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._listview._add(_panel,Common.DipToCurrent(27),_itemvalue);
_panel.LoadLayout("DrugsDetailDiv",mostCurrent.activityBA);
mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
mostCurrent._labeldiv.setText(BA.ObjectToCharSequence("\u0641\u0627\u0631\u0645\u0627\u06a9\u0648\u0644\u0648\u0698\u06cc:"));
mostCurrent._listview._addtextitem(_pharmacology,_itemvalue);
 };
if (_contraindications.length()>3) { 
_panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._listview._add(_panel,Common.DipToCurrent(27),_itemvalue);
_panel.LoadLayout("DrugsDetailDiv",mostCurrent.activityBA);
mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
mostCurrent._labeldiv.setText(BA.ObjectToCharSequence("\u0645\u0648\u0627\u0631\u062f \u0645\u0646\u0639 \u0645\u0635\u0631\u0641:"));
mostCurrent._listview._addtextitem(_contraindications,_itemvalue);
 };
if (_warning.length()>3) { 
_panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._listview._add(_panel,Common.DipToCurrent(27),_itemvalue);
_panel.LoadLayout("DrugsDetailDiv",mostCurrent.activityBA);
mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
mostCurrent._labeldiv.setText(BA.ObjectToCharSequence(""));
mostCurrent._listview._addtextitem(_warning,_itemvalue);
 };
if (_sideeffects.length()>3) { 
_panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._listview._add(_panel,Common.DipToCurrent(27),_itemvalue);
_panel.LoadLayout("DrugsDetailDiv",mostCurrent.activityBA);
mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
mostCurrent._labeldiv.setText(BA.ObjectToCharSequence("\u0639\u0648\u0627\u0631\u0636 \u062f\u0627\u0631\u0648\u06cc\u06cc:"));
mostCurrent._listview._addtextitem(_sideeffects,_itemvalue);
 };
if (_interactions.length()>3) { 
_panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._listview._add(_panel,Common.DipToCurrent(27),_itemvalue);
_panel.LoadLayout("DrugsDetailDiv",mostCurrent.activityBA);
mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
mostCurrent._labeldiv.setText(BA.ObjectToCharSequence("\u062a\u062f\u0627\u062e\u0644\u0627\u062a \u062f\u0627\u0631\u0648\u06cc\u06cc:"));
mostCurrent._listview._addtextitem(_interactions,_itemvalue);
 };
if (_notes.length()>3) { 
_panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._listview._add(_panel,Common.DipToCurrent(27),_itemvalue);
_panel.LoadLayout("DrugsDetailDiv",mostCurrent.activityBA);
mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
mostCurrent._labeldiv.setText(BA.ObjectToCharSequence(""));
mostCurrent._listview._addtextitem(_notes,_itemvalue);
 };
if (_dosage.length()>3) { 
_panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._listview._add(_panel,Common.DipToCurrent(27),_itemvalue);
_panel.LoadLayout("DrugsDetailDiv",mostCurrent.activityBA);
mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
mostCurrent._labeldiv.setText(BA.ObjectToCharSequence("\u0645\u0642\u062f\u0627\u0631 \u0645\u0635\u0631\u0641:"));
mostCurrent._listview._addtextitem(_dosage,_itemvalue);
 };
// The last section, dosage forms, ends up at the bottom of the list because rows are added in call
// order.
if (_dosageforms.length()>3) { 
_panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._listview._add(_panel,Common.DipToCurrent(27),_itemvalue);
_panel.LoadLayout("DrugsDetailDiv",mostCurrent.activityBA);
mostCurrent._labeldiv.setTypeface(mostCurrent._boldtypeface.getObject());
mostCurrent._labeldiv.setText(BA.ObjectToCharSequence("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0627\u0631\u0648\u06cc\u06cc:"));
mostCurrent._listview._addtextitem(_dosageforms,_itemvalue);
 };
return "";
}
}
