/*
 * Hosts one screen that lists features with server prices, lets the user tick the ones to buy, and
 * shows a running total with a volume discount. Android lifecycle callbacks forward to the
 * process-wide BA runtime, which raises the static underscore subs further down. Those subs reach
 * views through the static mostCurrent instance. On creation the screen reads already activated
 * features from the internal file log1, then starts ResumableSub_getprice, which posts to the
 * server and fills labels and checkbox tags from the JSON reply. After that, each checkbox change
 * sets _currentcheckbox and calls _refreshtotals, which recomputes the totals from the tags.
 */
package ir.landalin.prescription;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is kept alive: onCreate finishes the instance remembered in previousOne, and
 * every static sub works on mostCurrent rather than on an instance reference.
 */
public class activationact extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so views are reachable through it only
	 * while this screen is in front.
	 */
	public static activationact mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a measured size; onCreate resets it so each
	 * new instance polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed to that
	 * sub as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances for the life of the process; only the first onCreate creates it, and
	 * events and resumable subs run on it.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance's layout and created only in afterFirstLayout, so it is null until
	 * the layout has been measured.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak, so a paused instance kept here can still be collected; it is set in onPause only when
     * the activity is not finishing and cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation builds processBA and loads the sub table. A later creation instead
		// finishes a left-over instance, skipping itself when it is the same object.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.landalin.prescription", "ir.landalin.prescription.activationact");
			processBA.loadHtSubs(this.getClass());
	        // Screen density is stored once for the process and used to scale layout units.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activationact).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises activity_resume, so events that arrive before
        // the views exist are treated as paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView further down, because Android
		// rejects requestFeature after content is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the previous instance's activity BA so nothing reaches it before afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is queued only when startFromActivity returns true; the 5 ms delay gives
        // the view a chance to be measured first.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Polls every 5 ms until the root layout has a width, then pins that size into its layout
     * params and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			// The flag stops a second run if a poll was queued twice; a null mostCurrent means the
			// screen already paused.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			
            // A width of 0 means the layout has not been measured yet, so the poll reposts itself
            // instead of building views.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured size into the layout params so the root keeps that size once
			// child views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, initialises globals, raises activity_create and then
	 * activity_resume. The final mostCurrent check is needed because onPause can clear mostCurrent
	 * while activity_create runs; in that case resume is not raised for a screen that is no longer
	 * in front.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.landalin.prescription", "ir.landalin.prescription.activationact");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that ids given to views in this instance start again from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only on the first creation and CREATE on every creation,
        // and the activity wrapper is then rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.prescription.activationact", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here: main's process globals first, then this module's globals, which
        // create the wrappers that activity_create fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activationact) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activationact) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above so that menu items
        // added during activity_create appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Items are collected here and turned into real menu entries in onCreateOptionsMenu; the list
	 * is created lazily on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists; any failure is printed and the menu is
            // still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has handled the menu itself, so the collected items are
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        
        // With no collected items it returns false, so no options menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which puts the item in
                        // the action bar when there is space.
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul, so a click raises <name>_click in
            // lowercase.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // Only the action bar home id is handled here and raised as activity_actionbarhomeclick;
     // every other id goes to the default handling.
     if (item.getItemId() == android.R.id.home) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when its handler exists, so screens without one have no
       // per-focus-change dispatch cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender and always reports the click as
	 * consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class token that httpjob initialisation and StartActivity use to refer to this
     * module.
     */
    public static Class<?> getObject() {
		return activationact.class;
	}
    /**
     * Caches the subExists lookups; null means not looked up yet, so each lookup runs at most once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key. Otherwise, when an activity_keypress handler
        // exists, Back on API 18 and above is handled in a posted runnable and reported as
        // consumed at once, while other keys are handled inline.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null) 
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	/**
	 * Runs activity_keypress for one key code. When the handler returns null or true the key
	 * counts as consumed. When it returns false for Back the activity is finished, and for any
	 * other key the key falls through to Android's default.
	 */
	private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // Example: Back pressed and the handler returns False, so finish() runs and true is
            // returned; key 24 with False returns false and super.onKeyDown handles it.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same as onKeyDown but without the Back special case: a null or true result from
        // activity_keyup consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null) 
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent lets later getIntent calls see the newest one instead of the
		// one that created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance that never reached afterFirstLayout, or is no longer in front, raises no
        // pause event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed as the user-closed flag, so a finish() call or a Back press
        // reports true.
        BA.LogInfo("** Activity (activationact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops queued WaitForLayout and ResumeMessage runs from touching
        // this instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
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
        // Resume is posted instead of raised inline, so it runs after Android's onResume finishes.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs; otherwise the message is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activationact) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passes the result to the BA first so pending callbacks receive it, then runs the hook
		// with the request and result codes only.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises globals, which runs _globals below and gives every view field a fresh empty wrapper.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission; a grant code of 0
        // (PERMISSION_GRANTED) becomes true. It indexes grantResults with the permissions index,
        // so both arrays are expected to have the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * main's initializeProcessGlobals is looked up by reflection from the package name; any
     * failure is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Sum of the tags of the checked boxes, kept up to date by _refreshtotals.
 */
public static int _totalamount = 0;
/**
 * Two points per checked box counted by _refreshtotals; points above 2 are the discount percent.
 */
public static int _percentpoints = 0;
/**
 * Total after the discount, shown in label16.
 */
public static int _payableamount = 0;
/**
 * Changed by fixed per-box amounts in the checkchange handlers, independent of the tags; only
 * _label25_click reads it, to log it.
 */
public static int _selectedsum = 0;
/**
 * This flag and the five below are 1 when log1 marks the feature as active. That box is then
 * checked, disabled and tagged 0 once prices load, and its changes skip _refreshtotals.
 */
public static int _statussaved = 0;
public static int _drugssaved = 0;
public static int _atelsaved = 0;
public static int _drugactsaved = 0;
public static int _vaccinsaved = 0;
public static int _networksaved = 0;
/**
 * Wrappers created empty by _globals; the view fields are bound when FrmMain and ActivationPrice
 * are loaded.
 */
public ir.landalin.prescription.slidemenu _slidemenu = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcon = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmenu = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextemail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittexttell = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
public anywheresoftware.b4a.objects.LabelWrapper _label19 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label20 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label21 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label22 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label23 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label24 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel7 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox6 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelkol = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label17 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label18 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label16 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Points at the checkbox that raised the latest change. _refreshtotals reads its tag and state, so
 * every handler sets it before calling.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _currentcheckbox = null;
/**
 * Holds the contents of log1 when that file exists and reads successfully, otherwise an empty
 * initialised map.
 */
public anywheresoftware.b4a.objects.collections.Map _savedlog = null;
public ir.landalin.prescription.main _main = null;
public ir.landalin.prescription.starter _starter = null;
public ir.landalin.prescription.mainact _mainact = null;
public ir.landalin.prescription.updateactivity _updateactivity = null;
public ir.landalin.prescription.activpayact _activpayact = null;
public ir.landalin.prescription.info _info = null;
public ir.landalin.prescription.contactact _contactact = null;
public ir.landalin.prescription.gostareshact _gostareshact = null;
public ir.landalin.prescription.gostareshnazaratact _gostareshnazaratact = null;
public ir.landalin.prescription.loginact _loginact = null;
public ir.landalin.prescription.prescriptionact _prescriptionact = null;
public ir.landalin.prescription.aboutact _aboutact = null;
public ir.landalin.prescription.downloadservice _downloadservice = null;
public ir.landalin.prescription.drugsact _drugsact = null;
public ir.landalin.prescription.drugsdetailact _drugsdetailact = null;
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
/**
 * Loads FrmMain, restores the active-feature flags, resets the totals and starts the asynchronous
 * price request; _getprice returns at its first wait, so this sub finishes before the prices
 * arrive.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("FrmMain",mostCurrent.activityBA);
// Initialising first keeps the map usable when log1 is missing.
mostCurrent._savedlog.Initialize();
// restore the already activated features saved in "log1"
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"log1")) { 
try { 
// If the read or any number conversion fails, the catch logs the exception. Flags assigned before
// the failure keep their new values, and the rest stay at the 0 that _globals set.
mostCurrent._savedlog = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"log1");
_drugactsaved = (int) (BA.ObjectToNumber(mostCurrent._savedlog.Get((Object)("drugact"))));
_statussaved = (int) (BA.ObjectToNumber(mostCurrent._savedlog.Get((Object)("status"))));
_drugssaved = (int) (BA.ObjectToNumber(mostCurrent._savedlog.Get((Object)("drugs"))));
_atelsaved = (int) (BA.ObjectToNumber(mostCurrent._savedlog.Get((Object)("atel"))));
_vaccinsaved = (int) (BA.ObjectToNumber(mostCurrent._savedlog.Get((Object)("vaccin"))));
_networksaved = (int) (BA.ObjectToNumber(mostCurrent._savedlog.Get((Object)("network"))));
 } 
       catch (Exception e80) {
			processBA.setLastException(e80);
anywheresoftware.b4a.keywords.Common.LogImpl("13932180",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
// the drawable is created but not applied to any view
new anywheresoftware.b4a.objects.drawable.ColorDrawable().Initialize2(-1381654,(int) (6),(int) (2),-16742451);
// The totals are static and outlive the instance, so they are reset on every creation.
_totalamount = (int) (0);
_percentpoints = (int) (0);
_payableamount = (int) (0);
_selectedsum = (int) (0);
_getprice();
// The slide menu is initialised here and again in ResumableSub_getprice after the price layout is
// added.
mostCurrent._slidemenu._initialize(mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Each checkbox handler has the same form: record the sender, update totals unless the feature was
 * already active, then change _selectedsum. Checking box 1 adds 100000 and unchecking subtracts
 * 100000, so the sum returns to where it was.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
mostCurrent._currentcheckbox.setObject((android.widget.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_statussaved!=1) { 
_refreshtotals();
 };
if (mostCurrent._currentcheckbox.getChecked()) { 
_selectedsum = (int) (_selectedsum+100000);
 }else {
_selectedsum = (int) (_selectedsum-100000);
 };
return "";
}
public static String  _checkbox2_checkedchange(boolean _checked) throws Exception{
mostCurrent._currentcheckbox.setObject((android.widget.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_drugssaved!=1) { 
_refreshtotals();
 };
if (mostCurrent._currentcheckbox.getChecked()) { 
_selectedsum = (int) (_selectedsum+20000);
 }else {
_selectedsum = (int) (_selectedsum-20000);
 };
return "";
}
public static String  _checkbox3_checkedchange(boolean _checked) throws Exception{
// Logs a marker and the sender's tag before the usual steps.
anywheresoftware.b4a.keywords.Common.LogImpl("14521985","ck3",0);
mostCurrent._currentcheckbox.setObject((android.widget.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("14521987",BA.ObjectToString(mostCurrent._currentcheckbox.getTag()),0);
if (_atelsaved!=1) { 
_refreshtotals();
 };
if (mostCurrent._currentcheckbox.getChecked()) { 
_selectedsum = (int) (_selectedsum+3000);
 }else {
_selectedsum = (int) (_selectedsum-3000);
 };
return "";
}
public static String  _checkbox4_checkedchange(boolean _checked) throws Exception{
mostCurrent._currentcheckbox.setObject((android.widget.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_drugactsaved!=1) { 
_refreshtotals();
 };
if (mostCurrent._currentcheckbox.getChecked()) { 
_selectedsum = (int) (_selectedsum+400);
 }else {
_selectedsum = (int) (_selectedsum-400);
 };
return "";
}
public static String  _checkbox5_checkedchange(boolean _checked) throws Exception{
mostCurrent._currentcheckbox.setObject((android.widget.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_vaccinsaved!=1) { 
_refreshtotals();
 };
if (mostCurrent._currentcheckbox.getChecked()) { 
_selectedsum = (int) (_selectedsum+50);
 }else {
_selectedsum = (int) (_selectedsum-50);
 };
return "";
}
public static String  _checkbox6_checkedchange(boolean _checked) throws Exception{
mostCurrent._currentcheckbox.setObject((android.widget.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_networksaved!=1) { 
_refreshtotals();
 };
if (mostCurrent._currentcheckbox.getChecked()) { 
_selectedsum = (int) (_selectedsum+6);
 }else {
_selectedsum = (int) (_selectedsum-6);
 };
return "";
}
/**
 * Adds or removes the current box's tag from the total, counts 2 points per checked box, and
 * redraws the total, the discount and the payable labels.
 */
public static String  _refreshtotals() throws Exception{
int _checkamount = 0;
_checkamount = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("14259842","checkdone",0);
anywheresoftware.b4a.keywords.Common.LogImpl("14259843",BA.ObjectToString(mostCurrent._currentcheckbox.getTag()),0);
// the checkbox tag holds the price of the feature
_checkamount = (int) (BA.ObjectToNumber(mostCurrent._currentcheckbox.getTag()));
anywheresoftware.b4a.keywords.Common.LogImpl("14259846",BA.NumberToString(_checkamount),0);
// Example: checking boxes tagged 5000 and 3000 gives _totalamount 8000 and _percentpoints 4;
// unchecking one undoes its share.
if (mostCurrent._currentcheckbox.getChecked()) { 
_totalamount = (int) (_totalamount+_checkamount);
_percentpoints = (int) (_percentpoints+2);
 }else {
_totalamount = (int) (_totalamount-_checkamount);
_percentpoints = (int) (_percentpoints-2);
 };
// The summary panel is visible only while the total is above zero; unchecking every box hides it.
if (_totalamount>0) { 
mostCurrent._panelkol.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._panelkol.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._label17.setText(BA.ObjectToCharSequence(BA.NumberToString(_totalamount)+" \u062a\u0648\u0645\u0627\u0646"));
// a discount applies from the second selected feature on
if (_percentpoints>2) { 
// The label shows points minus 2 as a percent, and its text grows by a third of a unit per
// percent; at 4 points it shows 2 and grows by about 0.67.
mostCurrent._label14.setText(BA.ObjectToCharSequence(BA.NumberToString((_percentpoints-2))+" "+"% "));
mostCurrent._label14.setTextSize((float) (mostCurrent._label14.getTextSize()+(_percentpoints-2)/(double)3));
// Uses floating division and then truncates to int. With a total of 8000 and 4 points the result
// is (100-2)*(8000/100.0) = 7840; with one box checked the else branch keeps the full total.
_payableamount = (int) ((100-(_percentpoints-2))*(_totalamount/(double)100));
 }else {
mostCurrent._label14.setText(BA.ObjectToCharSequence("0"+" "+"% "));
mostCurrent._label14.setTextSize(mostCurrent._label17.getTextSize());
_payableamount = _totalamount;
 };
mostCurrent._label16.setText(BA.ObjectToCharSequence(BA.NumberToString(_payableamount)+" \u062a\u0648\u0645\u0627\u0646"));
return "";
}
/**
 * Runs the state machine synchronously from state 0 up to its first WaitFor and then returns.
 */
public static void  _getprice() throws Exception{
ResumableSub_getprice rsub = new ResumableSub_getprice(null);
rsub.resume(processBA, null);
}
public static void  _jobdone(ir.landalin.prescription.httpjob _job) throws Exception{
}
// requests the prices from the server, waits for the job and fills the price list;
// on failure an error dialog is shown that closes the activity
public static class ResumableSub_getprice extends BA.ResumableSub {
/**
 * _getprice passes null here; parent.mostCurrent is a static field, so Java still reads it through
 * the null reference.
 */
public ResumableSub_getprice(ir.landalin.prescription.activationact parent) {
this.parent = parent;
}
ir.landalin.prescription.activationact parent;
/**
 * Loop bounds of the price list iteration, kept as fields so they survive between resume calls.
 */
int limit19;
int step19;
ir.landalin.prescription.httpjob _j = null;
ir.landalin.prescription.httpjob _job = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _scl1 = null;
byte[] _dat = null;
anywheresoftware.b4a.objects.collections.List _l1 = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into the loop. A WaitFor case returns, and the
    // runtime calls resume again with the event arguments, which continues in the stored state.
    // State -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new ir.landalin.prescription.httpjob();
_j._initialize(processBA,"",activationact.getObject());
// Posts to info._serverurl plus getprice.php, with a value from Rnd(1, 5000) as the priceandroid
// parameter.
_j._poststring(ir.landalin.prescription.info._serverurl+"getprice.php","priceandroid="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5000))));
// Suspends until jobdone is raised for _j and then continues in state 68 with the finished job in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 68;
return;
case 68:
this.state = 1;
_job = (ir.landalin.prescription.httpjob) result[0];
if (true) break;

case 1:
this.state = 67;
// _j and _job are the same job object, so success is read from the request that was sent.
if (_j._success) { 
this.state = 3;
}else {
this.state = 62;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("13997702",_job._getstring(),0);
_scl1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The scroll view fills panelcon. ActivationPrice loads into its inner panel, whose height is set
// to 1.2 times panel1 so the content can scroll.
_scl1.Initialize(parent.mostCurrent.activityBA,parent.mostCurrent._panelcon.getHeight());
parent.mostCurrent._panelcon.AddView((android.view.View)(_scl1.getObject()),(int) (0),(int) (0),parent.mostCurrent._panelcon.getWidth(),parent.mostCurrent._panelcon.getHeight());
_scl1.getPanel().LoadLayout("ActivationPrice",parent.mostCurrent.activityBA);
_scl1.getPanel().setHeight((int) (parent.mostCurrent._panel1.getHeight()*1.2));
parent.mostCurrent._slidemenu._initialize(parent.mostCurrent.activityBA);
// The body is converted to UTF-8 bytes and back into a string before parsing, so the parser
// receives a UTF-8 decoded copy.
_dat = _job._getstring().getBytes("UTF8");
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize();
parent.mostCurrent._jsonparser.Initialize(anywheresoftware.b4a.keywords.Common.BytesToString(_dat,(int) (0),_dat.length,"UTF-8"));
// The response must be a top-level JSON array, because NextArray is used to parse it.
_l1 = parent.mostCurrent._jsonparser.NextArray();
// the price list is the last element of the response array
_l1.setObject((java.util.List)(_l1.Get((int) (_l1.getSize()-1))));
if (true) break;

case 4:
this.state = 60;
step19 = 1;
// The loop runs from 0 to size-1 with step 1. An empty price list gives a limit of -1, so state 69
// goes straight to 60 and no labels change.
limit19 = (int) (_l1.getSize()-1);
_i = (int) (0) ;
this.state = 69;
if (true) break;

case 69:
this.state = 60;
if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 6;
if (true) break;

case 70:
this.state = 69;
_i = ((int)(0 + _i + step19)) ;
if (true) break;

case 6:
this.state = 7;
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l1.Get(_i)));
if (true) break;

case 7:
this.state = 56;
// The id selects the row: 2 sets checkbox1 from _statussaved, 8 checkbox2 from _drugssaved, 35
// checkbox3 from _atelsaved, 27 checkbox4 from _drugactsaved, 36 checkbox5 from _vaccinsaved and
// 37 checkbox6 from _networksaved. The comparison is with strings, so a numeric JSON id matches
// none and goes straight to state 56.
if (_m1.Get((Object)("id")).equals((Object)("2"))) { 
this.state = 9;
}else if (_m1.Get((Object)("id")).equals((Object)("8"))) { 
this.state = 17;
}else if (_m1.Get((Object)("id")).equals((Object)("35"))) { 
this.state = 25;
}else if (_m1.Get((Object)("id")).equals((Object)("27"))) { 
this.state = 33;
}else if (_m1.Get((Object)("id")).equals((Object)("36"))) { 
this.state = 41;
}else if (_m1.Get((Object)("id")).equals((Object)("37"))) { 
this.state = 49;
}if (true) break;

case 9:
this.state = 10;
// The amount label shows the amount followed by a fixed suffix; the paired label shows the main
// value.
parent.mostCurrent._label7.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m1.Get((Object)("amount")))+" \u062a\u0648\u0645\u0627\u0646"));
parent.mostCurrent._label19.setText(BA.ObjectToCharSequence(_m1.Get((Object)("main"))));
if (true) break;

case 10:
this.state = 15;
// An active feature is locked as checked with tag 0 so it adds nothing to the totals. Otherwise
// the tag takes the server amount that _refreshtotals will add.
if (_statussaved==1) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent.mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._checkbox1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._checkbox1.setTag((Object)(0));
 if (true) break;

case 14:
this.state = 15;
parent.mostCurrent._checkbox1.setTag(_m1.Get((Object)("amount")));
 if (true) break;

case 15:
this.state = 56;
 if (true) break;

case 17:
this.state = 18;
parent.mostCurrent._label3.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m1.Get((Object)("amount")))+" \u062a\u0648\u0645\u0627\u0646"));
parent.mostCurrent._label20.setText(BA.ObjectToCharSequence(_m1.Get((Object)("main"))));
if (true) break;

case 18:
this.state = 23;
if (_drugssaved==1) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
parent.mostCurrent._checkbox2.setChecked(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._checkbox2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._checkbox2.setTag((Object)(0));
 if (true) break;

case 22:
this.state = 23;
parent.mostCurrent._checkbox2.setTag(_m1.Get((Object)("amount")));
 if (true) break;

case 23:
this.state = 56;
 if (true) break;

case 25:
this.state = 26;
parent.mostCurrent._label8.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m1.Get((Object)("amount")))+" \u062a\u0648\u0645\u0627\u0646"));
parent.mostCurrent._label21.setText(BA.ObjectToCharSequence(_m1.Get((Object)("main"))));
if (true) break;

case 26:
this.state = 31;
if (_atelsaved==1) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
parent.mostCurrent._checkbox3.setChecked(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._checkbox3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._checkbox3.setTag((Object)(0));
anywheresoftware.b4a.keywords.Common.LogImpl("13997756",BA.NumberToString(0),0);
 if (true) break;

case 30:
this.state = 31;
parent.mostCurrent._checkbox3.setTag(_m1.Get((Object)("amount")));
 if (true) break;

case 31:
this.state = 56;
 if (true) break;

case 33:
this.state = 34;
parent.mostCurrent._label5.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m1.Get((Object)("amount")))+" \u062a\u0648\u0645\u0627\u0646"));
parent.mostCurrent._label22.setText(BA.ObjectToCharSequence(_m1.Get((Object)("main"))));
parent.mostCurrent._checkbox4.setTag(_m1.Get((Object)("amount")));
if (true) break;

case 34:
this.state = 39;
if (_drugactsaved==1) { 
this.state = 36;
}else {
this.state = 38;
}if (true) break;

case 36:
this.state = 39;
parent.mostCurrent._checkbox4.setChecked(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._checkbox4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._checkbox4.setTag((Object)(0));
 if (true) break;

case 38:
this.state = 39;
parent.mostCurrent._checkbox4.setTag(_m1.Get((Object)("amount")));
 if (true) break;

case 39:
this.state = 56;
 if (true) break;

case 41:
this.state = 42;
parent.mostCurrent._label10.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m1.Get((Object)("amount")))+" \u062a\u0648\u0645\u0627\u0646"));
parent.mostCurrent._label24.setText(BA.ObjectToCharSequence(_m1.Get((Object)("main"))));
if (true) break;

case 42:
this.state = 47;
if (_vaccinsaved==1) { 
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
this.state = 47;
parent.mostCurrent._checkbox5.setChecked(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._checkbox5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._checkbox5.setTag((Object)(0));
 if (true) break;

case 46:
this.state = 47;
parent.mostCurrent._checkbox5.setTag(_m1.Get((Object)("amount")));
 if (true) break;

case 47:
this.state = 56;
 if (true) break;

case 49:
this.state = 50;
parent.mostCurrent._label12.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m1.Get((Object)("amount")))+" \u062a\u0648\u0645\u0627\u0646"));
parent.mostCurrent._label23.setText(BA.ObjectToCharSequence(_m1.Get((Object)("main"))));
if (true) break;

case 50:
this.state = 55;
if (_networksaved==1) { 
this.state = 52;
}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 55;
parent.mostCurrent._checkbox6.setChecked(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._checkbox6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._checkbox6.setTag((Object)(0));
 if (true) break;

case 54:
this.state = 55;
parent.mostCurrent._checkbox6.setTag(_m1.Get((Object)("amount")));
 if (true) break;

case 55:
this.state = 56;
 if (true) break;

case 56:
this.state = 59;
// no discount: hide the original prices
if ((_m1.Get((Object)("amount"))).equals(_m1.Get((Object)("main")))) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
// This branch hides all six main-value labels and panels 2 to 7 together, whichever element
// matched.
parent.mostCurrent._label19.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._label20.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._label21.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._label22.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._label23.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._label24.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._panel7.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 59:
// Moves to state 70, which increments the index before the loop test in state 69.
this.state = 70;
 if (true) break;

case 60:
this.state = 67;
 if (true) break;

// Failure path: hides any progress dialog and shows an asynchronous message box with a single OK
// button, then waits for msgbox_result and continues in state 71.
case 62:
this.state = 63;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 71;
return;
case 71:
this.state = 63;
_result = (Integer) result[0];
if (true) break;

case 63:
this.state = 66;
// Only a positive answer finishes the activity; any other result leaves the screen open without
// prices.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 66:
this.state = 67;
 if (true) break;

// The success and failure paths both end here, so the job is released exactly once before the sub
// stops.
case 67:
this.state = -1;
_j._release();
 if (true) break;
}
}
}
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Runs on every creation before activity_create: it gives every view field a new wrapper and
 * resets the six active flags to 0, so only log1 can set them again.
 */
public static String  _globals() throws Exception{
mostCurrent._slidemenu = new ir.landalin.prescription.slidemenu();
mostCurrent._panelcon = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelmenu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextemail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittexttell = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._jsonparser = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._label19 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label20 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label21 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label23 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label24 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox6 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox5 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._panelkol = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label17 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label18 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label16 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._currentcheckbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._savedlog = new anywheresoftware.b4a.objects.collections.Map();
_statussaved = 0;
_drugssaved = 0;
_atelsaved = 0;
_drugactsaved = 0;
_vaccinsaved = 0;
_networksaved = 0;
return "";
}
/**
 * Logs _selectedsum, then opens activpayact.
 */
public static String  _label25_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("14325377",BA.NumberToString(_selectedsum),0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activpayact.getObject()));
return "";
}
public static String  _label26_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._loginact.getObject()));
return "";
}
/**
 * Opens or closes the slide menu that activity_create and the price loader initialise.
 */
public static String  _labelmenu_click() throws Exception{
mostCurrent._slidemenu._togglemenu();
return "";
}
/**
 * Runs once per process through initializeProcessGlobals; activity_create resets the same four
 * totals again on every creation.
 */
public static String  _process_globals() throws Exception{
_totalamount = 0;
_percentpoints = 0;
_payableamount = 0;
_selectedsum = 0;
return "";
}
}
