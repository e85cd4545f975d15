/*
 * Shows the comments and star ratings kept for the entry selected in gostareshact (its
 * _currentid), and lets the user post a new rated comment or report an existing one. The lifecycle
 * methods at the top create a shared processBA once per process and wait for the first layout
 * pass. They then raise named events (globals, activity_create, activity_resume, key and pause
 * events) whose names match the static underscore methods below, which all reach views through the
 * static mostCurrent. On create, comments come from a cache file in internal storage named after
 * _currentid, or the comment form opens when no cache exists. Network calls run in resumable
 * state-machine classes that post with httpjob, return on WaitFor("jobdone") and carry on when
 * resume is called again with the finished job.
 */
package ir.landalin.prescription;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.student.PersianDate;

import cn.refactor.lib.colordialog.PromptDialog;

import com.example.hitex_affectationdialog.Hitex_PromptDialog;

import flm.b4a.ratingbar.RatingBar;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import wir.hitex.recycler.Hitex_LayoutView;

public class gostareshnazaratact extends Activity implements B4AActivity{
	/**
	 * The live instance that every static method below reaches views through; set in onCreate and
	 * onResume and cleared in onPause, so it is null while the screen is paused.
	 */
	public static gostareshnazaratact mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width; reset in each onCreate so the poll runs
	 * again for a new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of the process has been raised, and passed to it
	 * as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing; the next onCreate finishes it
     * when it is not the new instance, so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress handler exists: null means not yet asked, so
     * the lookup runs only on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * The new-comment form; it is created in code, not by a layout, and is added to and removed from
 * _panelov each time it opens and closes.
 */
public anywheresoftware.b4a.objects.PanelWrapper _commentformpanel = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
/**
 * Rows shown by _com_layout; each element is used as a map with the keys name, date, comment and
 * rate.
 */
public anywheresoftware.b4a.objects.collections.List _commentlist = null;
/**
 * Cache file named after _currentid in internal storage; it is written by _loadcomments and read
 * by _activity_create, both at position 1.
 */
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _cachefile = null;
public static String _baseurl = "";
public static String _reporturl = "";
public anywheresoftware.b4a.objects.StringUtils _stringutils = null;
public flm.b4a.ratingbar.RatingBar _rbballs = null;
/**
 * Star count picked in the form, truncated to an int by _rbballs_changed and sent with a new
 * comment.
 */
public static int _rating = 0;
public com.example.hitex_affectationdialog.Hitex_PromptDialog _promptdialog = null;
public slidemenu _slidemenu = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcon = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _labshabake = null;
public wir.hitex.recycler.Hitex_LayoutView _com_layout = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelov = null;
public anywheresoftware.b4a.objects.PanelWrapper _pannav = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbmenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgnav = null;
public anywheresoftware.b4a.objects.LabelWrapper _labnewcom = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelit = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _editcomment = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelsabt = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelreport = null;
public ir.landalin.prescription.main _main = null;
public ir.landalin.prescription.starter _starter = null;
public ir.landalin.prescription.mainact _mainact = null;
public ir.landalin.prescription.updateactivity _updateactivity = null;
public ir.landalin.prescription.activpayact _activpayact = null;
public ir.landalin.prescription.activationact _activationact = null;
public ir.landalin.prescription.info _info = null;
public ir.landalin.prescription.contactact _contactact = null;
public ir.landalin.prescription.gostareshact _gostareshact = null;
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

public static void initializeProcessGlobals() {
             try {
                // Calls the static initializeProcessGlobals of the package's main class by
                // reflection; any failure (class or method not found, or an exception inside it)
                // is rethrown unchecked and stops the activity creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Passed to httpjob._initialize in the resumable subs as the class that receives the job's
 * completion.
 */
public static Class<?> getObject() {
		return gostareshnazaratact.class;
	}
	/**
	 * The BA that exists for the whole process is built only on the first create; later creates
	 * reuse it and instead finish an older instance left alive after a pause.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.landalin.prescription", "ir.landalin.prescription.gostareshnazaratact");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (gostareshnazaratact).");
				p.finish();
			}
		}
        // Marks the activity paused until afterFirstLayout has run activity_create, so events are
        // not handled before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, which is why title and
		// full-screen settings come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the link to the old activity BA; afterFirstLayout sets a new one once the layout
        // has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then fixes the layout params to
	 * the measured size so that layouts loaded later get real dimensions. It stops quietly when
	 * another instance has already finished the pass or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * A newer instance may have become current while the poll was waiting; this instance then does
	 * nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Per-activity BA bound to this layout; it is needed by LoadLayout, dialogs and Sender in
		// the methods below.
		activityBA = new BA(this, layout, processBA, "ir.landalin.prescription", "ir.landalin.prescription.gostareshnazaratact");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.prescription.gostareshnazaratact", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals, then screen globals (the "globals" event, matching
        // _globals, which creates the empty wrappers), then activity_create, which loads the
        // layout into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (gostareshnazaratact) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this screen or started another one, so resume is
		// raised only if this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (gostareshnazaratact) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11 on; it is called by reflection so that
        // menu items added during activity_create are rebuilt.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
		
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are only collected here; they are turned into real menu entries in
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}	
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; it is reached by reflection, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook returning true takes over menu creation entirely, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar appear on the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Clicks raise an event named after the item's event name in lower case plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
				
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button id is turned into the activity_actionbarhomeclick event; other items go to
    // the default handling.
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
       // Raised only when a handler exists, so a screen without one does no event lookup on each
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any keypress handler runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handled in a posted runnable and reported as consumed
			// at once; the handler then runs after onKeyDown has returned.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Runs the activity_keypress handler for a key code, either directly or later from the handler
	 * queue with kc set.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result counts as consumed; a false result for Back finishes the
			// activity, and false for any other key falls through to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down: null or true stops the event, and only false lets the default
			// onKeyUp run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the screen pauses before afterFirstLayout has run; no pause event
        // is raised then.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed to activity_pause as UserClosed; it is true when the screen is
        // closing rather than being sent to the background.
        BA.LogInfo("** Activity (gostareshnazaratact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes later ResumeMessage or layout callbacks for this instance
        // return early.
        mostCurrent = null;
        // Only an instance that stays alive in the background is remembered, so that a later
        // onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first create, activityBA is still null and afterFirstLayout raises
        // activity_resume itself; later resumes post it through ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
     /**
      * Raises activity_resume from the handler queue, but only if the activity it was created for
      * is still the current one; a pause that came in between makes it return early.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			gostareshnazaratact mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (gostareshnazaratact) Resume **");
		    // setActivityPaused may run code that changes mostCurrent, so the check is repeated
		    // before the event is raised.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
		protected void onActivityResult(int requestCode, int resultCode,
		      android.content.Intent data) 
	        {
              // The result goes to processBA first and is then offered to hooks; the intent data
              // is not passed to the hooks.
              processBA.onActivityResult(requestCode, resultCode, data);
              processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	        }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per requested permission; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED and becomes true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] param = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, param);
            }
        }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Loads the main layout, sets up the slide menu and the hidden comment form, puts the location
 * title from gostareshact in the header, and then either shows cached comments or opens the
 * new-comment form.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mx = null;
mostCurrent._activity.LoadLayout("GostareshNazarFrm",mostCurrent.activityBA);
mostCurrent._slidemenu._initialize(mostCurrent.activityBA);
mostCurrent._commentformpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._commentformpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labshabake.setText(BA.ObjectToCharSequence("شبکه بهداشت و درمان "+mostCurrent._gostareshact._locationtitle));
// comments are cached in a file named after the current id
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),""+BA.NumberToString(mostCurrent._gostareshact._currentid))) { 
// The cache holds a map written at position 1 by _loadcomments; it must be read from the same
// position.
mostCurrent._cachefile.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),""+BA.NumberToString(mostCurrent._gostareshact._currentid),anywheresoftware.b4a.keywords.Common.False);
_mx = new anywheresoftware.b4a.objects.collections.Map();
_mx.Initialize();
_mx.setObject((Map.MyMap)(mostCurrent._cachefile.ReadB4XObject((long) (1))));
mostCurrent._cachefile.Close();
mostCurrent._commentlist.Initialize();
mostCurrent._commentlist.Clear();
// The list under key List1 becomes the rows that _com_layout_getitemcount and
// _com_layout_onbindviewholder read.
mostCurrent._commentlist.setObject((java.util.List)(_mx.Get((Object)("List1"))));
mostCurrent._com_layout.Show();
 }else {
// With no cache for this id, the form for a new comment opens straight away.
_labnewcom_click();
 };
return "";
}
/**
 * Back closes the comment form when it is open and otherwise finishes the screen; in both cases
 * true is returned so the default Back handling does not run as well. Every other key returns
 * false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._commentformpanel.getVisible()) { 
// Slides the form to a top of twice the container height, below the visible area, over 600 ms
// while it fades out over 1000 ms, then detaches it and hides the overlay.
mostCurrent._commentformpanel.SetLayoutAnimated((int) (600),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._panelcon.getHeight()*2),(int) (mostCurrent._panelcon.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._commentformpanel.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._commentformpanel.RemoveView();
mostCurrent._panelov.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._activity.Finish();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Row count for the recycler view; it always reflects the current _commentlist, which
 * _loadcomments may replace.
 */
public static int  _com_layout_getitemcount() throws Exception{
return mostCurrent._commentlist.getSize();
}
/**
 * Fills a row created by _com_layout_oncreateviewholder. The row's first child holds name (0),
 * date (1), rating bar (2) and comment (3), and that index order must match the
 * GostareshNazaPagetemp layout. After filling, the row height is recomputed from the comment text.
 */
public static String  _com_layout_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _part,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _namelab = null;
anywheresoftware.b4a.objects.LabelWrapper _datelab = null;
flm.b4a.ratingbar.RatingBar _ratingbar = null;
anywheresoftware.b4a.objects.PanelWrapper _pv = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _year = 0;
int _month = 0;
int _day = 0;
String _date = "";
anywheresoftware.b4a.objects.collections.Map _item = null;
_pv = new anywheresoftware.b4a.objects.PanelWrapper();
_pv.setObject((android.view.ViewGroup)(_part.GetView((int) (0)).getObject()));
_namelab = new anywheresoftware.b4a.objects.LabelWrapper();
_namelab.setObject((android.widget.TextView)(_pv.GetView((int) (0)).getObject()));
_datelab = new anywheresoftware.b4a.objects.LabelWrapper();
_datelab.setObject((android.widget.TextView)(_pv.GetView((int) (1)).getObject()));
_ratingbar = new flm.b4a.ratingbar.RatingBar();
_ratingbar.setObject((android.view.ViewGroup)(_pv.GetView((int) (2)).getObject()));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_pv.GetView((int) (3)).getObject()));
_item = new anywheresoftware.b4a.objects.collections.Map();
_item.Initialize();
_item.Clear();
// The element at this position is used as a map with the keys name, date, comment and rate.
_item.setObject((Map.MyMap)(mostCurrent._commentlist.Get(_position)));
_namelab.setText(BA.ObjectToCharSequence(_item.Get((Object)("name"))));
_date = BA.ObjectToString(_item.Get((Object)("date")));
anywheresoftware.b4a.keywords.Common.LogImpl("",_date,0);
// the date is expected as yyyy-mm-dd
_year = (int) (Double.parseDouble(_date.substring((int) (0),(int) (4))));
// Fixed character positions: for "2023-07-15" the substrings are 0–4, 5–7 and 8–10, giving 2023, 7
// and 15. A date shorter than 10 characters throws StringIndexOutOfBoundsException.
_month = (int) (Double.parseDouble(_date.substring((int) (5),(int) (7))));
_day = (int) (Double.parseDouble(_date.substring((int) (8),(int) (10))));
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.NumberToString(_year),0);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.NumberToString(_month),0);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.NumberToString(_day),0);
// The three parts go to PersianDate.getDate with "/" as separator, and the result is shown in
// Persian digits.
_datelab.setText(BA.ObjectToCharSequence(_topersiandigits(new PersianDate().getDate(_year,_month,_day,"/"))));
_lb.setText(BA.ObjectToCharSequence(_item.Get((Object)("comment"))));
// The rate value is read as a number and shown as the bar's rating.
_ratingbar.setRating((float) (BA.ObjectToNumber(_item.Get((Object)("rate")))));
// The comment label is sized to its measured text height plus 20 dip, with a floor of 80 dip; for
// example, a measured 45 dip gives 65, which is raised to 80.
_lb.setHeight(mostCurrent._stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
if (_lb.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))) { 
_lb.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));};
// Date label and rating bar sit 8 dip below the comment label, so they move down as the text
// grows.
_datelab.setTop((int) (_lb.getTop()+_lb.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_ratingbar.setTop((int) (_lb.getTop()+_lb.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
// The inner panel ends 10 dip below the date label and the row itself 20 dip below it, leaving a
// 10 dip margin around the inner panel.
_pv.setHeight((int) (_datelab.getHeight()+_datelab.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_part.setHeight((int) (_datelab.getHeight()+_datelab.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
return "";
}
/**
 * Builds one recycler row from the GostareshNazaPagetemp layout with a starting height of 190 dip,
 * which _com_layout_onbindviewholder later replaces. It also gives the row's rating bar its star
 * images.
 */
public static String  _com_layout_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _part,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pv = null;
flm.b4a.ratingbar.RatingBar _ratingbar = null;
CanvasWrapper.BitmapWrapper _star = null;
CanvasWrapper.BitmapWrapper _starnull = null;
_part.LoadLayout("GostareshNazaPagetemp",mostCurrent.activityBA);
_part.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)));
_pv = new anywheresoftware.b4a.objects.PanelWrapper();
_pv.setObject((android.view.ViewGroup)(_part.GetView((int) (0)).getObject()));
_ratingbar = new flm.b4a.ratingbar.RatingBar();
_ratingbar.setObject((android.view.ViewGroup)(_pv.GetView((int) (2)).getObject()));
_star = Common.LoadBitmap(File.getDirAssets(),"star.png");
_starnull = Common.LoadBitmap(File.getDirAssets(),"staroff.png");
// The rating bar gets the on image from star.png and the off image from staroff.png, and a null
// bitmap in the middle slot.
_ratingbar.SetBitmaps(_star,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),_starnull);
// Uses the bar's height as the width of each rating item.
_ratingbar.ForceItemWidth(_ratingbar.getHeight());
return "";
}
/**
 * Replaces every view and helper with a new, empty wrapper before activity_create loads the layout
 * into them, and resets the chosen rating to 0.
 */
public static String  _globals() throws Exception{
mostCurrent._commentformpanel = new PanelWrapper();
mostCurrent._jsonparser = new JSONParser();
mostCurrent._commentlist = new List();
mostCurrent._cachefile = new RandomAccessFile();
mostCurrent._commentformpanel = new PanelWrapper();
mostCurrent._stringutils = new StringUtils();
mostCurrent._rbballs = new RatingBar();
mostCurrent._promptdialog = new Hitex_PromptDialog();
mostCurrent._slidemenu = new slidemenu();
mostCurrent._panelcon = new PanelWrapper();
mostCurrent._labelmenu = new LabelWrapper();
mostCurrent._labshabake = new LabelWrapper();
mostCurrent._com_layout = new Hitex_LayoutView();
mostCurrent._panelov = new PanelWrapper();
mostCurrent._pannav = new PanelWrapper();
mostCurrent._lbmenu = new LabelWrapper();
mostCurrent._imgnav = new ImageViewWrapper();
mostCurrent._labnewcom = new LabelWrapper();
_rating = 0;
mostCurrent._label2 = new LabelWrapper();
mostCurrent._panelit = new PanelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._editname = new EditTextWrapper();
mostCurrent._editcomment = new EditTextWrapper();
mostCurrent._labelsabt = new LabelWrapper();
mostCurrent._labelreport = new LabelWrapper();
return "";
}
/**
 * Opens or closes the slide menu set up in _activity_create.
 */
public static String  _labelmenu_click() throws Exception{
mostCurrent._slidemenu._togglemenu();
return "";
}
/**
 * Runs the report flow; it returns to the caller at its first wait, and the rest runs when the
 * HTTP job completes.
 */
public static void _labelreport_click() throws Exception{
ResumableSub_Labelreport_Click rsub = new ResumableSub_Labelreport_Click(null);
rsub.resume(processBA, null);
}
public static void  _jobdone(httpjob _j) throws Exception{
}
/**
 * Sends the text of the comment next to the tapped report label to _reporturl. The constructor
 * receives null as parent; parent.mostCurrent and parent._reporturl are static members, so Java
 * reads them without using the null reference.
 */
public static class ResumableSub_Labelreport_Click extends BA.ResumableSub {
public ResumableSub_Labelreport_Click(gostareshnazaratact parent) {
this.parent = parent;
}
gostareshnazaratact parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbt = null;
httpjob _j = null;
httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// Each case sets the next state before working; a return suspends the flow, and a later resume
// call re-enters the loop at the saved state. State -1 ends it.
while (true) {
		switch (state) {
			case -1:
return;
case 0:
this.state = 1;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the tapped label; its parent panel holds the row views, and child 3 there is the
// comment label, as in _com_layout_onbindviewholder.
_lb.setObject((TextView)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((ViewGroup)(_lb.getParent()));
_lbt = new anywheresoftware.b4a.objects.LabelWrapper();
_lbt.setObject((TextView)(_p.GetView((int) (3)).getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("در حال ارتباط با سرور"),anywheresoftware.b4a.keywords.Common.False);
_j = new httpjob();
_j._initialize(processBA,"",gostareshnazaratact.getObject());
// The body is reptext= followed by the comment text URL-encoded as UTF-8.
_j._poststring(parent._reporturl,"reptext="+URLEncoder.encode(_lbt.getText(),"UTF-8"));
// Suspends until the job completes; the wait then calls resume with the finished job in result[0],
// handled by state 5.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 5;
return;

case 1:
this.state = 4;
// On failure nothing is shown; the flow goes straight to state 4, which hides the progress dialog
// and releases the job.
if (_j._success) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
// _job is the job handed back by the wait in state 5, so its response body is logged here.
anywheresoftware.b4a.keywords.Common.LogImpl("",_job._getstring(),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("گزارش با موفقیت ارسال شد"),anywheresoftware.b4a.keywords.Common.True);
continue;

// Reached on both success and failure, so the progress dialog is always hidden and the job
// released once.
case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_j._release();
continue;

case 5:
this.state = 1;
_job = (httpjob) result[0];
continue;

default:
continue;
}
}
}
}
/**
 * Submits the comment form; it returns to the caller at the first wait or dialog, and the rest
 * runs when resumed.
 */
public static void  _labelsabt_click() throws Exception{
ResumableSub_Labelsabt_Click rsub = new ResumableSub_Labelsabt_Click(null);
rsub.resume(processBA, null);
}
/**
 * Validates the form, posts the new comment, and on an "inserok" reply closes the form and reloads
 * the comment list; otherwise it shows a connection error. Like the report flow, it gets a null
 * parent and reads only static members through it.
 */
public static class ResumableSub_Labelsabt_Click extends BA.ResumableSub {
public ResumableSub_Labelsabt_Click(gostareshnazaratact parent) {
this.parent = parent;
}
gostareshnazaratact parent;
String _usertell = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
httpjob _j = null;
httpjob _job = null;
int _result1 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
		switch (state) {
			case -1:
return;
case 0:
this.state = 1;
continue;

case 1:
this.state = 4;
// A comment shorter than 3 characters shows a warning and moves focus back to the comment field
// without sending anything; an empty field (length 0) stops here too.
if (parent.mostCurrent._editcomment.getText().length()<3) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
_showpromptdialog("","لطفا فیلد نظر را تکمیل بفرمایید",parent.mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
parent.mostCurrent._editcomment.RequestFocus();
// Returning here without waiting ends the flow; nothing calls resume on this object again.
return;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("در حال ارسال اطلاعات"),anywheresoftware.b4a.keywords.Common.False);
_usertell = "";
continue;

case 5:
this.state = 8;
// The phone number is read from logo.png only if the file exists; otherwise usertell stays empty.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"logo.png")) { 
this.state = 7;
}
continue;

case 7:
this.state = 8;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// the saved user data is kept as a map in logo.png
_m = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"logo.png");
// The value under key num becomes usertell in the request.
_usertell = BA.ObjectToString(_m.Get((Object)("num")));
continue;

case 8:
this.state = 9;
_j = new httpjob();
_j._initialize(processBA,"",gostareshnazaratact.getObject());
// Posts the name and comment URL-encoded as UTF-8, and the rating as the integer _rating. The
// value of usertell is followed directly by _currentid in the same field.
_j._poststring(parent._baseurl+"gostareshAddcomment.php","usertell="+_usertell+""+BA.NumberToString(parent.mostCurrent._gostareshact._currentid)+"&name="+URLEncoder.encode(parent.mostCurrent._editname.getText(),"UTF-8")+"&comment="+URLEncoder.encode(parent.mostCurrent._editcomment.getText(),"UTF-8")+"&rate="+BA.NumberToString(parent._rating));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 29;
return;

case 9:
this.state = 28;
// State 9 runs after state 29 has stored the job: success goes on to check the reply text, and
// failure goes to the error message in state 23.
if (_j._success) { 
this.state = 11;
continue;
}
this.state = 23;
continue;

case 11:
this.state = 12;
continue;

case 12:
this.state = 21;
// Only a reply containing "inserok" counts as saved; any other reply from a job that succeeded is
// shown as a connection error in state 16.
if (_job._getstring().contains("inserok")) { 
this.state = 14;
continue;
}
this.state = 16;
continue;

case 14:
this.state = 21;
_showpromptdialog("","نظر شما با موفقیت ثبت شد",parent.mostCurrent._promptdialog.DIALOG_TYPE_SUCCESS);
// Closes the form the same way Back does in _activity_keypress: it slides off below the container,
// fades, is detached, and the overlay is hidden.
parent.mostCurrent._commentformpanel.SetLayoutAnimated((int) (600),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (parent.mostCurrent._panelcon.getHeight()*2),(int) (parent.mostCurrent._panelcon.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),parent.mostCurrent.activityBA));
parent.mostCurrent._commentformpanel.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._commentformpanel.RemoveView();
parent.mostCurrent._panelov.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Reloads from the server so the new comment appears and the cache file is rewritten.
_loadcomments();
continue;

case 16:
this.state = 17;
// Shows the error message box and suspends until the box returns its result; state 30 stores the
// result and state 17 continues.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید"),BA.ObjectToCharSequence("خطا در ارتباط با سرور"),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("", processBA, this, null);
this.state = 30;
return;

case 17:
this.state = 20;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 19;
}
continue;

case 19:
this.state = 20;
continue;

case 20:
this.state = 21;
continue;

// The progress dialog is hidden only here on the success path, after the success dialog or the
// error box has been handled.
case 21:
this.state = 28;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
continue;

// On a failed job the progress dialog is hidden before the error box is shown.
case 23:
this.state = 24;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید"),BA.ObjectToCharSequence("خطا در ارتباط با سرور"),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("", processBA, this, null);
this.state = 31;
return;

case 24:
this.state = 27;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 26;
}
continue;

case 26:
this.state = 27;
continue;

case 27:
this.state = 28;
continue;

// Every path that sends a request ends here, so the job is released exactly once.
case 28:
this.state = -1;
_j._release();
continue;

// Resume target of the HTTP wait: stores the finished job and logs its reply before state 9 checks
// it.
case 29:
this.state = 9;
_job = (httpjob) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("",_job._getstring(),0);
continue;

// Resume targets of the two message-box waits store the pressed button in _result1.
case 30:
this.state = 17;
_result1 = (Integer) result[0];
continue;

case 31:
this.state = 24;
_result1 = (Integer) result[0];
continue;

default:
continue;
}
}
}
}
/**
 * Fetches the comments for _currentid from the server; it returns to the caller at the first wait.
 */
public static void  _loadcomments() throws Exception{
ResumableSub_loadcomments rsub = new ResumableSub_loadcomments(null);
rsub.resume(processBA, null);
}
/**
 * Posts the current id to gostareshLoadComment.php, parses the JSON array in the reply, and stores
 * its last element in _commentlist and in the cache file, then refreshes the list. A failed job
 * shows the connection error box.
 */
public static class ResumableSub_loadcomments extends BA.ResumableSub {
public ResumableSub_loadcomments(gostareshnazaratact parent) {
this.parent = parent;
}
gostareshnazaratact parent;
httpjob _j = null;
httpjob _job = null;
anywheresoftware.b4a.objects.collections.Map _mx = null;
int _result1 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
		switch (state) {
			case -1:
return;
case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",gostareshnazaratact.getObject());
// The whole request body is the id as text, with no field name.
_j._poststring(parent._baseurl+"gostareshLoadComment.php",""+BA.NumberToString(parent.mostCurrent._gostareshact._currentid));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 17;
return;

case 1:
this.state = 16;
if (_j._success) { 
this.state = 3;
continue;
}
this.state = 11;
continue;

case 3:
this.state = 4;
parent.mostCurrent._commentlist.Initialize();
// NextArray replaces the list that was just initialized, so _commentlist now refers to the parsed
// top-level array.
parent.mostCurrent._jsonparser.Initialize(_job._getstring());
parent.mostCurrent._commentlist = parent.mostCurrent._jsonparser.NextArray();
continue;

case 4:
this.state = 9;
// An empty array leaves the list, the cache and the view as they are and only hides the progress
// dialog.
if (parent.mostCurrent._commentlist.getSize()>0) { 
this.state = 6;
continue;
}
this.state = 8;
continue;

case 6:
this.state = 9;
parent.mostCurrent._cachefile.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),""+BA.NumberToString(parent.mostCurrent._gostareshact._currentid),anywheresoftware.b4a.keywords.Common.False);
// the comments are the last element of the returned array
parent.mostCurrent._commentlist.setObject((java.util.List)(parent.mostCurrent._commentlist.Get(parent.mostCurrent._commentlist.getSize()-1)));
_mx = new anywheresoftware.b4a.objects.collections.Map();
_mx.Initialize();
// Wrapped in a map under List1 and written at position 1, which is the key and position
// _activity_create reads back.
_mx.Put((Object)("List1"),(Object)(parent.mostCurrent._commentlist.getObject()));
parent.mostCurrent._cachefile.WriteB4XObject(_mx.getObject(),(long) (1));
parent.mostCurrent._cachefile.Close();
// Shows the list only after the cache has been written and closed.
parent.mostCurrent._com_layout.Show();
continue;

case 8:
this.state = 9;
continue;

// Hides the progress dialog for both the empty and the non-empty reply; the flow then releases the
// job in state 16.
case 9:
this.state = 16;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
continue;

// Failure path: hides the progress dialog, then suspends on the error message box until state 18
// stores the button.
case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید"),BA.ObjectToCharSequence("خطا در ارتباط با سرور"),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("", processBA, this, null);
this.state = 18;
return;

case 12:
this.state = 15;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 14;
}
continue;

case 14:
this.state = 15;
continue;

case 15:
this.state = 16;
continue;

// Reached on every path, so the job is released once.
case 16:
this.state = -1;
_j._release();
continue;

// Resume target of the HTTP wait: keeps the finished job for state 1 and logs its reply.
case 17:
this.state = 1;
_job = (httpjob) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("",_job._getstring(),0);
continue;

case 18:
this.state = 12;
_result1 = (Integer) result[0];
continue;

default:
continue;
}
}
}
}
/**
 * Opens the new-comment form when it is hidden. If it is already visible, it hides it and fades it
 * back in over 1000 ms.
 */
public static String  _labnewcom_click() throws Exception{
CanvasWrapper.BitmapWrapper _star = null;
CanvasWrapper.BitmapWrapper _starnull = null;
ColorDrawable _cd = null;
if (!mostCurrent._commentformpanel.getVisible()) { 
mostCurrent._panelov.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The form is added to the overlay at a top of twice the container height, below the visible area,
// at half the activity width in height, so the animation below can slide it up.
mostCurrent._panelov.AddView((android.view.View)(mostCurrent._commentformpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._panelcon.getHeight()*2),(int) (mostCurrent._panelcon.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
// Loading GostareshNazarItem into the form on each open is what fills _editname, _editcomment,
// _panelit and _rbballs with real views.
mostCurrent._commentformpanel.LoadLayout("GostareshNazarItem",mostCurrent.activityBA);
mostCurrent._commentformpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Over 1000 ms the form moves to a quarter of the activity width from the top and grows to 375 dip
// high; _panelit inside it is set to 370 dip.
mostCurrent._commentformpanel.SetLayoutAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (mostCurrent._panelcon.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (375)));
mostCurrent._panelit.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (370)));
_cd = new ColorDrawable();
// A white drawable with a corner radius of 5 and no border, used as the background of both edit
// fields.
_cd.Initialize2(Colors.White,(int) (5),(int) (0),Colors.Transparent);
mostCurrent._editname.setBackground(_cd.getObject());
mostCurrent._editcomment.setBackground(_cd.getObject());
_star = Common.LoadBitmap(File.getDirAssets(),"star.png");
_starnull = Common.LoadBitmap(File.getDirAssets(),"staroff.png");
// Same star images as the list rows, so the form's rating bar looks like the bars in the list.
mostCurrent._rbballs.SetBitmaps(_star,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),_starnull);
mostCurrent._rbballs.ForceItemWidth(mostCurrent._rbballs.getHeight());
 }else {
mostCurrent._commentformpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._commentformpanel.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static void  _msgbox_result(int _result1) throws Exception{
}
public static String  _pd_click() throws Exception{
com.example.hitex_affectationdialog.Hitex_PromptDialog _pd = null;
_pd = new com.example.hitex_affectationdialog.Hitex_PromptDialog();
// Sender is the prompt dialog that raised the click; whatever its type, the shared _promptdialog
// is then dismissed.
_pd.setObject((PromptDialog)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_pd.getDialogType()==_pd.DIALOG_TYPE_INFO) { 
 };
if (_pd.getDialogType()==_pd.DIALOG_TYPE_SUCCESS) { 
 };
mostCurrent._promptdialog.Dismiss();
return "";
}
public static String  _process_globals() throws Exception{
// _baseurl is the prefix that gostareshAddcomment.php and gostareshLoadComment.php are appended
// to; _reporturl is used as it is by the report flow.
_baseurl = BA.__b (new byte[] {
}, 879689);
_reporturl = BA.__b (new byte[] {
}, 301530);
return "";
}
/**
 * Called when the form's rating bar changes; the float value is truncated, so 3.5 becomes a rating
 * of 3.
 */
public static String  _rbballs_changed(float _startingvalue) throws Exception{
_rating = (int) (_startingvalue);
return "";
}
/**
 * Re-initializes the shared _promptdialog on every call, so each call replaces the title, type and
 * content of the previous one. Fonts are applied to the title label (bold) and the content label
 * after Show.
 */
public static String  _showpromptdialog(String _title,String _content,int _dialogtype) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
mostCurrent._promptdialog.Initialize(mostCurrent.activityBA,"");
mostCurrent._promptdialog.setTitle(BA.ObjectToCharSequence(_title));
mostCurrent._promptdialog.setDialogType(_dialogtype);
mostCurrent._promptdialog.setContent(BA.ObjectToCharSequence(_content));
mostCurrent._promptdialog.setAnimationEnable(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._promptdialog.setPositiveListener(BA.ObjectToCharSequence(""));
mostCurrent._promptdialog.Show();
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(""));
mostCurrent._promptdialog.getTitleLable().setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_myfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
mostCurrent._promptdialog.getContentLable().setTypeface(_myfont.getObject());
return "";
}
/**
 * Replaces each ASCII digit 0 to 9 with the character at the same index in the Persian digit
 * string; for example, "1402/5/3" becomes "۱۴۰۲/۵/۳".
 */
public static String _topersiandigits(String _num) throws Exception{
for (int _digit = 0; _digit <= 9; _digit++) {
// The replacements are not ASCII digits, so later passes of the loop never rewrite an earlier
// replacement.
_num = _num.replace(BA.NumberToString(_digit),"۰۱۲۳۴۵۶۷۸۹".substring(_digit,(int) (_digit+1)));
}
return _num;
}
}
