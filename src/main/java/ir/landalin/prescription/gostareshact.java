package ir.landalin.prescription;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import cn.refactor.lib.colordialog.PromptDialog;

import com.example.hitex_affectationdialog.Hitex_PromptDialog;
import com.mapparsijoowrr.mc7.MC7MapParsijoo;
import com.mapparsijoowrr.mc7.MC7MapParsijooMarker;
import com.rootsoft.locationmanager.LocationManager1;

import flm.b4a.ratingbar.RatingBar;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;

import nicespinnerwrapper.niceSpinnerWrapper;

import wir.hitex.recycler.Hitex_LayoutView;

/**
 * Hosts the screen's root layout and turns Android callbacks into named events on processBA, such
 * as activity_create, activity_resume, activity_keypress and activity_permissionresult, which
 * reach the static underscore handlers below; it also defines getEnabled and go so those handlers
 * can call them by name through JavaObject.
 */
public class gostareshact extends Activity implements B4AActivity{
    /**
     * The instance that currently owns the screen: set in onCreate and onResume, cleared in
     * onPause. The static handlers reach views only through it, so they assume it is non-null
     * while they run.
     */
    public static gostareshact mostCurrent;
    /**
     * Reset to false in onCreate and set to true once WaitForLayout sees a laid-out root; it stops
     * afterFirstLayout from running twice for the same creation.
     */
    static boolean afterFirstLayout;
    /**
     * True only until the first activity_create of the process has been raised; it is passed on as
     * _firsttime, which chooses between downloading the entry list and reading it back from the
     * cache file.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide event dispatcher, created by the first onCreate and reused by later instances;
     * the static fields and resumable subs run on it, so they outlive any single Activity object.
     */
    public static BA processBA;
    /**
     * Per-instance dispatcher bound to the root layout; it stays null until afterFirstLayout, and
     * onResume checks it so activity_resume is not raised before activity_create.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created by the first addMenuItem; while it is still null, onCreateOptionsMenu shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes that
     * instance if it is still alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Prefix for every request this screen sends; gostaresh.php, gostareshLoadComment.php and
     * gostareshNew.php are appended to it.
     */
    public static String _serverurl = "";
    /**
     * Id of the entry whose detail card is open. It is sent as gid to the comments script and
     * names the comment cache file, e.g. id 42 gives "com42".
     */
    public static int _currentid = 0;
    public static String _locationtitle = "";
    /**
     * _activity_resume runs _loadnotify only while this is true; _process_globals sets it to
     * false.
     */
    public static boolean _activeflag = false;
    /**
     * Entry id that _loadnotify looks for in the downloaded list; a match opens that entry's
     * detail card directly.
     */
    public static int _lastaction = 0;
    public static RuntimePermissions _permissions = null;
    /**
     * Which phone label, 1 to 4, last asked for CALL_PHONE; _activity_permissionresult reads it to
     * pick the number to dial.
     */
    public static int _permissionrequest = 0;
    /**
     * Set to true by ResumableSub_Activity_Create when the log1 settings map has network 1, and
     * reset to false by _globals. While it is false, numbers are masked and the call and map
     * labels show an info prompt instead. While it is true, the edit form is also prefilled with
     * the stored coordinates and phones.
     */
    public static boolean _contactmode = false;
    /**
     * True while the list shows provinces from the database, false while it shows the entries of
     * one province; it decides what a row click and the back key do.
     */
    public static boolean _ostanlistflag = false;
    /**
     * True while the detail scroll view lies over the list; the back key then removes that view
     * first.
     */
    public static boolean _isreadyflag = false;
    /**
     * Set just before GPS updates are requested and cleared by the first location fix, so later
     * fixes do not overwrite the form fields.
     */
    public static boolean _gpsrequested = false;
    public static boolean _loadflag = false;
    /**
     * Either "New Gostaresh" or "Edited Gostaresh". It is sent as the title field, and
     * ResumableSub_Labbtnad_Click checks the form only when the title contains "New".
     */
    public static String _pagetitle = "";
    /**
     * These strings snapshot the entry shown on the detail card; _labreport_click copies them into
     * the edit form.
     */
    public static String _entryname = "";
    public static String _cityname = "";
    public static String _provincename = "";
    public static String _lattext = "";
    public static String _lantext = "";
    public static String _phone1 = "";
    public static String _phone2 = "";
    public static String _phone3 = "";
    public static String _phone4 = "";
    /**
     * Coordinates of the last entry shown with a positive latitude; _labelgomap_click builds the
     * geo intent from them, and _globals resets them to 0.0.
     */
    public static double _latitude = 0.0;
    public static double _longitude = 0.0;
    public static boolean _isbottomopen = false;
    public static int _rpm = 0;
    /**
     * Opened on the internal copy of prescription7.db; the province rows and both spinners query
     * it.
     */
    public SQL _database = null;
    /**
     * Detail scroll view, created for each opened entry and added on top of _panelcon; the back
     * key removes it.
     */
    public ScrollViewWrapper _scv = null;
    /**
     * Shared by the "go" list cache and the per-entry comment caches; each use opens the file and
     * closes it around one read or write at position 1.
     */
    public RandomAccessFile _cachefile = null;
    public Hitex_PromptDialog _pd = null;
    /**
     * Province or entry rows inside _panelcon, added by _loadostanpanels and _panelostan_click.
     */
    public customlistview _listview = null;
    /**
     * Downloaded entry list, one map per entry with keys such as id, ostanid, ostan, shahr, name,
     * jens, tell1 to tell4, lat and lan.
     */
    public List _itemlist = null;
    /**
     * Comments for the open entry, one map per comment with name, date, rate and comment; the
     * recycler shows at most six of them.
     */
    public List _commentlist = null;
    public JSONParser _jsonparser = null;
    public slidemenu _slidemenu = null;
    public PanelWrapper _panelcon = null;
    public LabelWrapper _labelmenu = null;
    public EditTextWrapper _edittextsearch = null;
    public LabelWrapper _labelostan = null;
    public LabelWrapper _label1lock = null;
    public PanelWrapper _panelostan = null;
    public LabelWrapper _labeltitlecv = null;
    public LabelWrapper _labreport = null;
    public PanelWrapper _paneldetail = null;
    public LabelWrapper _lbostan = null;
    public LabelWrapper _tell1 = null;
    public LabelWrapper _tell2 = null;
    public LabelWrapper _tell3 = null;
    public LabelWrapper _tell4 = null;
    public LocationManager1 _locationman = null;
    public TypefaceWrapper _iranfont = null;
    public LabelWrapper _lbname = null;
    public LabelWrapper _lab2 = null;
    public LabelWrapper _lab1 = null;
    public LabelWrapper _lab3 = null;
    public LabelWrapper _lab4 = null;
    public PanelWrapper _panelnazar = null;
    public LabelWrapper _labeno = null;
    public LabelWrapper _labnazarat = null;
    public LabelWrapper _labhame = null;
    public PanelWrapper _panelmap = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label3 = null;
    public LabelWrapper _labelgomap = null;
    public MC7MapParsijooMarker _mapmarker = null;
    public BitmapDrawable _markericon = null;
    public MC7MapParsijoo _mc7mapparsijoo = null;
    public Hitex_LayoutView _nazar_layoutview = null;
    public PanelWrapper _panx = null;
    public LabelWrapper _labxname = null;
    public LabelWrapper _labxdate = null;
    public RatingBar _rbxballs = null;
    public LabelWrapper _labxcom = null;
    public ScrollViewWrapper _scrollviewadd = null;
    public LabelWrapper _labtil = null;
    public PanelWrapper _panel3 = null;
    public PanelWrapper _panel2 = null;
    public PanelWrapper _panel4 = null;
    public EditTextWrapper _editlat = null;
    public EditTextWrapper _editlon = null;
    public LabelWrapper _labgetloc = null;
    public LabelWrapper _label6 = null;
    public LabelWrapper _label5 = null;
    public PanelWrapper _panel5 = null;
    public LabelWrapper _label4 = null;
    public EditTextWrapper _edittel1 = null;
    public EditTextWrapper _edittel2 = null;
    public EditTextWrapper _edittel3 = null;
    public EditTextWrapper _edittel4 = null;
    public EditTextWrapper _editname = null;
    public niceSpinnerWrapper _spinnerostan = null;
    public niceSpinnerWrapper _spinnershahr = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _labbtnad = null;
    /**
     * Filled from the log1 file; only its network key is read here.
     */
    public Map _settingsmap = null;
    public activationact _activationact = null;
    public gostareshnazaratact _gostareshnazaratact = null;
    public utils _utils = null;

/**
 * Looks up the main class of this package by name and runs its initializeProcessGlobals through
 * reflection; any failure, including a missing class or method, is rethrown unchecked and stops
 * the creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    
	/**
	 * Creates processBA the first time, finishes any older paused instance, sets up a full-screen
	 * window without a title, installs an empty BALayout as content and then waits for that layout
	 * before raising any events.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process creates processBA and loads its handler table;
		// later instances reuse both.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "ir.landalin.prescription", "ir.landalin.prescription.gostareshact");
			
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			// An older instance that paused without finishing is still alive; it is finished so
			// that only this one keeps the screen.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (gostareshact).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView below, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // The previous instance's activity dispatcher is forgotten until afterFirstLayout sets the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, polling for the first layout starts after 5 ms;
        // otherwise this method hands wl to the helper and posts nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the main handler every 5 ms until the root layout has a non-zero width, then fixes its
	 * layout params to the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when the layout was already handled or no instance is current.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Replacing the params with the measured pixel size keeps the root at that size on
			// later layout passes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates activityBA and the activity wrapper, runs the process and screen globals, then
	 * raises activity_create followed by activity_resume; that order lets the create handler load
	 * the layout before the resume handler fills the list.
	 */
	private void afterFirstLayout() {
        // A newer instance took over while this one waited for its layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.landalin.prescription", "ir.landalin.prescription.gostareshact");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised on the first creation, CREATE is raised with the new
        // objects, and the wrapper is then bound again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.prescription.gostareshact", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The process globals run before the screen globals, and _globals replaces every view
        // field of mostCurrent, so any view reference kept from an earlier instance is dropped
        // before activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (gostareshact) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Later creations pass false, so ResumableSub_Activity_Create restores the cached list
		// instead of downloading it.
		isFirst = false;
		// The create handler can finish the screen or a newer instance can appear; in either case
		// no resume is raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (gostareshact) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt from menuItems; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
try {
                    Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
                } catch (Exception e) {
                    e.printStackTrace();
             }
        }
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems whenever Android asks for it; a hook that returns
	 * true replaces this step entirely.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a handler for it exists; the
            // reflective calls keep this from failing where there is no action bar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        
        if (menuItems == null)
            return false;
        for (final B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes into the action
                        // bar when there is room.
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A click raises the item's event name in lower case plus "_click", with the item
            // title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	} 
    /**
     * The home button raises activity_actionbarhomeclick; every other item falls back to Android,
     * since item clicks are handled by their own listeners.
     */
    @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
            }
        /**
         * Always returns true, so the menu stays shown after the hook runs.
         */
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class that http jobs use as their event target and that StartActivity opens.
     */
    public static Class<?> getObject() {
		return gostareshact.class;
	}
	/**
	 * Cached once per instance: whether an activity_keypress handler exists, checked on the first
	 * key press.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook may consume the key first. When a keypress handler exists, the back key on API 18 and
	 * later is handled in a posted runnable and always reported as consumed; other keys go to the
	 * handler at once and reach Android only when it returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true handler result consumes the key, while false on the back key finishes the
		 * screen. _activity_keypress always returns true, so the back key is never passed on here,
		 * and finishing is left to that handler.
		 */
		public boolean runDirectly(int keyCode) {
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
    /**
     * Same scheme as onKeyDown, for activity_keyup, without a special case for the back key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	/**
	 * Stores the new intent so later getIntent calls see it, then runs the hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before the first layout, when there is no wrapper yet, or for a stale instance.
     * Otherwise it closes any message box, raises activity_pause with whether the screen is
     * finishing, and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (gostareshact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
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
    /**
     * Makes this instance current again and, once the first layout has happened, posts the resume
     * event instead of raising it directly.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	/**
	 * Raises activity_resume later on the main handler, but only if the instance it was made for
	 * is still mostCurrent; the weak reference keeps a pending message from holding on to a
	 * finished instance.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			gostareshact mc = mostCurrent;
            if (mc == null || mc != activity.get())
            	return;

			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (gostareshact) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and rebuilds the per-instance fields of
	 * mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with true when its grant result is 0,
     * which is PackageManager.PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Starts the create sub. Its first steps load the layout and database before this call returns.
 * When _firsttime is false the whole sub completes before returning; when it is true the sub
 * pauses at the download, so the resume event can arrive before the list has been fetched.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
// Back key: close the add panel, leave the city list, or go back to the province list / finish
public static boolean _activity_keypress(int _keycode) throws Exception{
// Only the back key is acted on, but every key returns true, so while this handler exists no key
// reaches Android's default handling. The checks run from the topmost layer down: add form, detail
// card, entry list, province list.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._scrollviewadd.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scrollviewadd.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_isreadyflag) { 
// Removes the detail view from _panelcon and uncovers the entry list that was left underneath it.
mostCurrent._scv.RemoveView();
_isreadyflag = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._labeltitlecv.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631 \u0645\u0648\u0631\u062f \u0646\u0638\u0631"));
mostCurrent._labreport.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// On the province list, back leaves the screen.
if (_ostanlistflag==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();
 }else {
// On the entry list, back rebuilds the province rows, which also sets _ostanlistflag to true
// again.
_loadostanpanels();
mostCurrent._labeltitlecv.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0633\u062a\u0627\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631"));
 };
 };
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Handles the outcome of each permission request raised by the tell labels and the location label:
 * CALL_PHONE dials, fine location chains to coarse location, and coarse location checks the
 * location provider and starts GPS.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneCalls _tel = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
Object _statusresult = null;
anywheresoftware.b4a.keywords.Common.LogImpl("16750209",_permission,0);
anywheresoftware.b4a.keywords.Common.LogImpl("16750210",BA.ObjectToString(_result),0);
// Each tell label's tag holds the full number even while its text is masked, so the call uses the
// tag; _permissionrequest picks the label, and a value outside 1 to 4 places no call.
if ((_permission).equals("android.permission.CALL_PHONE") && _result==anywheresoftware.b4a.keywords.Common.True) { 
_tel = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
// Call the number stored in the tag of the label that asked for the permission
if (_permissionrequest==1) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_tel.Call(BA.ObjectToString(mostCurrent._tell1.getTag()))));
 }else 
{if (_permissionrequest==2) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_tel.Call(BA.ObjectToString(mostCurrent._tell2.getTag()))));
 }else 
{if (_permissionrequest==3) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_tel.Call(BA.ObjectToString(mostCurrent._tell3.getTag()))));
 }else 
{if (_permissionrequest==4) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_tel.Call(BA.ObjectToString(mostCurrent._tell4.getTag()))));
 }}}}
;
 };
// Location access is requested in two steps: granting fine location triggers the coarse request,
// whose result is handled below.
if ((_permission).equals("android.permission.ACCESS_FINE_LOCATION") && _result==anywheresoftware.b4a.keywords.Common.True) { 
_permissions.CheckAndRequest(processBA,"android.permission.ACCESS_COARSE_LOCATION");
 };
if ((_permission).equals("android.permission.ACCESS_COARSE_LOCATION") && _result==anywheresoftware.b4a.keywords.Common.True) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
// RunMethod calls getEnabled, defined further down in this class, on the context object; it checks
// the network location provider.
_statusresult = _jo.RunMethod("getEnabled",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// With the provider off, the user gets a message and is sent to the location settings through go,
// and no GPS request is made.
if (_statusresult.equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u06a9\u0627\u0631 \u0628\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u06cc \u0628\u0627\u06cc\u0633\u062a \u0648\u0627\u0631\u062f \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0634\u0648\u06cc\u062f\u060c \u0644\u0637\u0641\u0627\u064b GPS \u0631\u0627 \u0631\u0648\u0634\u0646 \u0648 \u0631\u0648\u0634 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0631\u0627 \u0631\u0648\u06cc \u062f\u0642\u062a \u0632\u06cc\u0627\u062f \u062a\u0646\u0638\u06cc\u0645 \u06a9\u0646\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627"),mostCurrent.activityBA);
// open the location settings
_jo.RunMethod("go",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
if (true) return "";
 }else {
// Otherwise GPS updates start, and a progress dialog stays up until the first fix reaches
// _location_locationchanged.
_gpsrequested = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._locationman.Initialize(processBA,"Location");
mostCurrent._locationman.requestGPSLocation();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631\u062d\u0627\u0644 \u06cc\u0627\u0641\u062a\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a (GPS) \u0634\u0645\u0627"));
 };
 };
// Any denied permission, whichever one it is, shows a message and closes the screen.
if (_result==anywheresoftware.b4a.keywords.Common.False && _result==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0628\u0627\u06cc\u062f \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0634\u062f\u0647 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u06cc\u062f."),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Runs on every resume: it opens the database again and rebuilds the list as province rows, then
 * runs _loadnotify only when _activeflag is set.
 */
public static String  _activity_resume() throws Exception{
_initdatabase();
_loadostanpanels();
if (_activeflag) { 
_loadnotify();
 };
return "";
}
// Copies the bundled database to internal storage on first run, then opens it
public static String  _initdatabase() throws Exception{
// The copy happens only when no internal file exists yet, so changes made to the internal copy are
// kept across runs.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prescription7.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"prescription7.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prescription7.db");
 };
// The false argument means the database is not created when missing; the copy above makes sure the
// file exists.
mostCurrent._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prescription7.db",anywheresoftware.b4a.keywords.Common.False);
return "";
}
// Replaces the digits 0-9 with Persian digits
public static String  _topersiandigits(String _input) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = 9;
for (_i = 0 ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
// Each pass replaces ASCII digit i with the character at index i of the target string, e.g. "2024"
// comes out with the characters at indexes 2, 0, 2 and 4. The replacements are never ASCII digits,
// so the order of the passes does not matter.
_input = _input.replace(BA.NumberToString(_i),"\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".substring(_i,_i + 1));
 }
};
if (true) return _input;
return "";
}

    /**
     * Resets the screen's globals to empty strings, zeros and false. It also replaces every
     * per-instance field of mostCurrent with a fresh, unbound wrapper. Views held from before are
     * dropped, so call this only before a layout is loaded. The "" return only satisfies the
     * string-returning handler shape.
     */
    public static String _globals() throws Exception {
        _pagetitle = "";
        _entryname = "";
        _cityname = "";
        _provincename = "";
        _lattext = "";
        _lantext = "";
        _phone1 = "";
        _phone2 = "";
        _phone3 = "";
        _phone4 = "";
        mostCurrent._database = new SQL();
        _latitude = 0.0;
        _longitude = 0.0;
        mostCurrent._scv = new ScrollViewWrapper();
        mostCurrent._cachefile = new RandomAccessFile();
        mostCurrent._pd = new Hitex_PromptDialog();
        mostCurrent._listview = new customlistview();
        mostCurrent._itemlist = new List();
        mostCurrent._commentlist = new List();
        mostCurrent._jsonparser = new JSONParser();
        mostCurrent._slidemenu = new slidemenu();
        mostCurrent._panelcon = new PanelWrapper();
        mostCurrent._labelmenu = new LabelWrapper();
        mostCurrent._edittextsearch = new EditTextWrapper();
        mostCurrent._labelostan = new LabelWrapper();
        mostCurrent._label1lock = new LabelWrapper();
        mostCurrent._panelostan = new PanelWrapper();
        _isbottomopen = false;
        _isreadyflag = false;
        mostCurrent._labeltitlecv = new LabelWrapper();
        mostCurrent._labreport = new LabelWrapper();
        mostCurrent._paneldetail = new PanelWrapper();
        mostCurrent._lbostan = new LabelWrapper();
        mostCurrent._tell1 = new LabelWrapper();
        mostCurrent._tell2 = new LabelWrapper();
        mostCurrent._tell3 = new LabelWrapper();
        mostCurrent._tell4 = new LabelWrapper();
        mostCurrent._locationman = new LocationManager1();
        _gpsrequested = false;
        mostCurrent._iranfont = new TypefaceWrapper();
        // The font is loaded once per _globals run and reused for both spinners' list and selected
        // text.
        mostCurrent._iranfont.setObject(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"), 0));
        mostCurrent._lbname = new LabelWrapper();
        mostCurrent._lab2 = new LabelWrapper();
        mostCurrent._lab1 = new LabelWrapper();
        mostCurrent._lab3 = new LabelWrapper();
        mostCurrent._lab4 = new LabelWrapper();
        mostCurrent._panelnazar = new PanelWrapper();
        mostCurrent._labeno = new LabelWrapper();
        mostCurrent._labnazarat = new LabelWrapper();
        mostCurrent._labhame = new LabelWrapper();
        mostCurrent._panelmap = new PanelWrapper();
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._label3 = new LabelWrapper();
        mostCurrent._labelgomap = new LabelWrapper();
        _rpm = 0;
        mostCurrent._mapmarker = new MC7MapParsijooMarker();
        mostCurrent._markericon = new BitmapDrawable();
        mostCurrent._mc7mapparsijoo = new MC7MapParsijoo();
        mostCurrent._nazar_layoutview = new Hitex_LayoutView();
        mostCurrent._panx = new PanelWrapper();
        mostCurrent._labxname = new LabelWrapper();
        mostCurrent._labxdate = new LabelWrapper();
        mostCurrent._rbxballs = new RatingBar();
        mostCurrent._labxcom = new LabelWrapper();
        mostCurrent._scrollviewadd = new ScrollViewWrapper();
        mostCurrent._labtil = new LabelWrapper();
        mostCurrent._panel3 = new PanelWrapper();
        mostCurrent._panel2 = new PanelWrapper();
        mostCurrent._panel4 = new PanelWrapper();
        mostCurrent._editlat = new EditTextWrapper();
        mostCurrent._editlon = new EditTextWrapper();
        mostCurrent._labgetloc = new LabelWrapper();
        mostCurrent._label6 = new LabelWrapper();
        mostCurrent._label5 = new LabelWrapper();
        mostCurrent._panel5 = new PanelWrapper();
        mostCurrent._label4 = new LabelWrapper();
        mostCurrent._edittel1 = new EditTextWrapper();
        mostCurrent._edittel2 = new EditTextWrapper();
        mostCurrent._edittel3 = new EditTextWrapper();
        mostCurrent._edittel4 = new EditTextWrapper();
        mostCurrent._editname = new EditTextWrapper();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._labbtnad = new LabelWrapper();
        mostCurrent._spinnerostan = new niceSpinnerWrapper();
        mostCurrent._spinnershahr = new niceSpinnerWrapper();
        mostCurrent._settingsmap = new Map();
        _contactmode = false;
        return "";
    }

    /**
     * Opens an empty add form over the screen: the scroll view becomes visible, its panel loads
     * the form layout, and the panel gets a fixed 920-dip height so the form can scroll.
     */
    public static String _labadd_click() throws Exception {
        mostCurrent._scrollviewadd.setVisible(true);
        mostCurrent._scrollviewadd.setColor(-7039852);
        // Loading the layout binds _editname, _editlat and the other form fields to the new views,
        // which the tint calls below then use.
        mostCurrent._scrollviewadd.getPanel().LoadLayout("GostareshNewg", mostCurrent.activityBA);
        mostCurrent._scrollviewadd.getPanel().setHeight(Common.DipToCurrent(920));
        // Red and teal colors for each input field of the add form
        _setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._editname.getObject()), Common.Colors.Red, -16736074);
        _setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._editlat.getObject()), Common.Colors.Red, -16736074);
        _setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._editlon.getObject()), Common.Colors.Red, -16736074);
        _setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._edittel1.getObject()), Common.Colors.Red, -16736074);
        _setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._edittel2.getObject()), Common.Colors.Red, -16736074);
        _setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._edittel3.getObject()), Common.Colors.Red, -16736074);
        _setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._edittel4.getObject()), Common.Colors.Red, -16736074);
        // The title is assigned before _fillostanspinner runs.
        _pagetitle = "New Gostaresh";
        // The province spinner is refilled each time the form opens; its index 0 placeholder means
        // no province is chosen yet.
        _fillostanspinner();
        return "";
    }

    public static void _labbtnad_click() throws Exception {
        // Runs the handler as a resumable sub; the null stands for its parent instance, which the
        // static subs don't use. This call returns once the sub first pauses, and the remaining
        // steps run later when it resumes.
        new ResumableSub_Labbtnad_Click(null).resume(processBA, null);
    }

    public static String _labelgomap_click() throws Exception {
        // Without contact mode only an info prompt appears, and _pd_click opens the activation
        // screen for info dialogs.
        if (!_contactmode) {
            _showpromptdialog("\u062a\u0648\u062c\u0647",
                    "\u0644\u0637\u0641\u0627 \u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062a\u0645\u0627\u0645 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f",
                    mostCurrent._pd.DIALOG_TYPE_INFO);
        } else {
            // Open the location in an external map app
            IntentWrapper _intent = new IntentWrapper();
            // The geo URI carries the stored coordinates as its query, e.g. 35.7 and 51.4 give
            // "geo:0,0?q=35.7,51.4".
            _intent.Initialize(_intent.ACTION_VIEW,
                    "geo:0,0?q=" + BA.NumberToString(_latitude) + "," + BA.NumberToString(_longitude));
            Common.StartActivity(processBA, _intent.getObject());
        }
        return "";
    }

    public static String _labelmenu_click() throws Exception {
        mostCurrent._slidemenu._togglemenu();
        return "";
    }

    public static String _labgetloc_click() throws Exception {
        // Starts the location chain: fine location, then coarse location, then the provider check
        // and the GPS request, all handled in _activity_permissionresult.
        _permissions.CheckAndRequest(processBA, "android.permission.ACCESS_FINE_LOCATION");
        return "";
    }

    public static String _labhame_click() throws Exception {
        Common.StartActivity(processBA, mostCurrent._gostareshnazaratact.getObject());
        return "";
    }

	public static void  _loadcomments() throws Exception{
// The sub posts _currentid before it first pauses, so callers must set that id before calling.
ResumableSub_loadcomments rsub = new ResumableSub_loadcomments(null);
rsub.resume(processBA, null);
}

	/**
	 * Same pattern as _loadcomments: the sub runs on the process BA and this call does not wait for
	 * it to finish.
	 */
	public static void  _loadnotify() throws Exception{
ResumableSub_loadnotify rsub = new ResumableSub_loadnotify(null);
rsub.resume(processBA, null);
}
	
	
	/**
	 * Rebuilds the list with one 47-dip row for each province in the ostan table, ordered by id,
	 * plus a 60-dip empty row at the end, and marks the list as showing provinces.
	 */
	public static String  _loadostanpanels() throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rsql = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _empty = null;
_ostanlistflag = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._listview._clear();
_rsql = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_rsql.setObject((android.database.Cursor)(mostCurrent._database.ExecQuery("SELECT * FROM ostan ORDER by id")));
while (_rsql.NextRow()) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The row is added to the list with its 47-dip height before its layout is loaded.
mostCurrent._listview._add(_p,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)),(int) (1));
// Loading the row layout binds _labelostan and _panelostan to this row's views, which is why the
// text and tag set below land on the new row and not on an earlier one.
_p.LoadLayout("GostareshOstanTMP",mostCurrent.activityBA);
mostCurrent._labelostan.setText(BA.ObjectToCharSequence(_rsql.GetString("ostan")));
// The tag holds the province id as a string; _panelostan_click compares it with equals, so a match
// needs a String value with the same text.
mostCurrent._panelostan.setTag(_rsql.GetString("id"));
 }
;
_rsql.Close();
 // empty panel closes the list
_empty = new anywheresoftware.b4a.objects.PanelWrapper();
_empty.Initialize(mostCurrent.activityBA,"");
mostCurrent._listview._add(_empty,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0));
return "";
}
// Fills the province spinner of the new-entry form; index 0 stays selected until a province is chosen
public static String  _fillostanspinner() throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
anywheresoftware.b4a.objects.collections.List _list = null;
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_cursor.setObject((android.database.Cursor)(mostCurrent._database.ExecQuery("SELECT * FROM ostan ORDER by id")));
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
// Index 0 is the placeholder; ResumableSub_Labbtnad_Click treats any index below 1 as no choice.
_list.Add((Object)("انتخاب استان"));
while (_cursor.NextRow()) {
// Names are padded with five spaces on each side; _spinnerostan_item_clicked trims them before
// querying cities.
_list.Add((Object)("     "+_cursor.GetString("ostan")+"     "));
 }
;
_cursor.Close();
mostCurrent._spinnerostan.setDividerColor(new int[]{-6881109,-16720399});
mostCurrent._spinnerostan.setDividerHeight((int) (1));
mostCurrent._spinnerostan.setDropdownListBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._spinnerostan.attachDataSource((java.util.List)(_list.getObject()));
mostCurrent._spinnerostan.setDropdownListTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinnerostan.setDropdownListTextSize((int) (14));
mostCurrent._spinnerostan.setDropdownListTypeface((android.graphics.Typeface)(mostCurrent._iranfont.getObject()));
mostCurrent._spinnerostan.setSelectedTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinnerostan.setTextSize((float) (14));
mostCurrent._spinnerostan.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._spinnerostan.setTypeface((android.graphics.Typeface)(mostCurrent._iranfont.getObject()));
mostCurrent._spinnerostan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Opens the same form as _labadd_click, but titled for editing and prefilled from the snapshot of
 * the open entry.
 */
public static String  _labreport_click() throws Exception{
mostCurrent._scrollviewadd.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scrollviewadd.setColor((int) (-9605779));
mostCurrent._scrollviewadd.getPanel().LoadLayout("GostareshNewg",mostCurrent.activityBA);
mostCurrent._scrollviewadd.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (920)));
mostCurrent._labtil.setText(BA.ObjectToCharSequence("ویرایش شبکه بهداشت"));
_setbackgroundtint((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._editname.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (-16736074));
_setbackgroundtint((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._editlat.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (-16736074));
_setbackgroundtint((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._editlon.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (-16736074));
_setbackgroundtint((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edittel1.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (-16736074));
_setbackgroundtint((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edittel2.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (-16736074));
_setbackgroundtint((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edittel3.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (-16736074));
_setbackgroundtint((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edittel4.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (-16736074));
_fillostanspinner();
// Set after the spinner is filled; "Edited Gostaresh" has no "New", so submitting skips the
// province, city and phone checks.
_pagetitle = "Edited Gostaresh";
// _provincename is unpadded, while the entries in the list carry the padding from
// _fillostanspinner.
mostCurrent._spinnerostan.setText((Object)(_provincename));
// The city spinner only gets its text here; its list is filled only when a province is picked.
mostCurrent._spinnershahr.setText((Object)(_cityname));
mostCurrent._spinnershahr.setSelectedTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinnershahr.setTextSize((float) (14));
mostCurrent._spinnershahr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinnershahr.setTypeface((android.graphics.Typeface)(mostCurrent._iranfont.getObject()));
mostCurrent._spinnershahr.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._spinnershahr.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._editname.setText(BA.ObjectToCharSequence(_entryname));
// Without contact mode only the name is prefilled, and the coordinate and phone fields are
// cleared, so the masked numbers stay out of the form.
if (anywheresoftware.b4a.keywords.Common.Not(_contactmode)) { 
mostCurrent._editlat.setText(BA.ObjectToCharSequence(""));
mostCurrent._editlon.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittel1.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittel2.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittel3.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittel4.setText(BA.ObjectToCharSequence(""));
 }else {
mostCurrent._editlat.setText(BA.ObjectToCharSequence(_lattext));
mostCurrent._editlon.setText(BA.ObjectToCharSequence(_lantext));
mostCurrent._edittel1.setText(BA.ObjectToCharSequence(_phone1));
mostCurrent._edittel2.setText(BA.ObjectToCharSequence(_phone2));
mostCurrent._edittel3.setText(BA.ObjectToCharSequence(_phone3));
mostCurrent._edittel4.setText(BA.ObjectToCharSequence(_phone4));
 };
return "";
}
/**
 * The parameters named _latitude and _longitude shadow the static fields of the same names, so a
 * fix fills only the form fields and the toast and leaves the map coordinates unchanged. The event
 * passes longitude before latitude.
 */
public static String  _location_locationchanged(double _longitude,double _latitude,double _altitude,float _accuracy,float _bearing,String _provider,float _speed,long _time) throws Exception{
// Only the first fix after a request is used; the flag is cleared below, so later fixes are
// ignored.
if (_gpsrequested) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("موقعیت مکانی شما: "+BA.NumberToString(_latitude)+"  ,  "+BA.NumberToString(_longitude)),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._editlat.setText(BA.ObjectToCharSequence(_latitude));
mostCurrent._editlon.setText(BA.ObjectToCharSequence(_longitude));
anywheresoftware.b4a.keywords.Common.LogImpl("17536648",BA.NumberToString(_latitude),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("17536649",BA.NumberToString(_longitude),(int) (0));
_gpsrequested = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Caps the recycler at six cards, e.g. 10 comments give 6 and an empty list gives 0.
 */
public static int  _nazar_layoutview_getitemcount() throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.Min(6,mostCurrent._commentlist.getSize()));
}
/**
 * Fills one comment card. The card is the holder's first child, and its children are, by index,
 * the name label, date label, rating bar and comment label, so the card layout must keep that
 * order.
 */
public static String  _nazar_layoutview_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
flm.b4a.ratingbar.RatingBar _l3 = null;
anywheresoftware.b4a.objects.LabelWrapper _l4 = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _d1 = "";
int _year1 = 0;
int _month1 = 0;
int _day1 = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.setObject((android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.setObject((android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_l3 = new flm.b4a.ratingbar.RatingBar();
_l3.setObject((android.view.ViewGroup)(_p.GetView((int) (2)).getObject()));
_l4 = new anywheresoftware.b4a.objects.LabelWrapper();
_l4.setObject((android.widget.TextView)(_p.GetView((int) (3)).getObject()));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Clear();
// The card at a position shows the comment map at the same index of _commentlist.
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._commentlist.Get(_position)));
_l1.setText(BA.ObjectToCharSequence(_m.Get((Object)("name"))));
 // the date comes as yyyy-MM-dd and is shown in the Persian calendar
_d1 = BA.ObjectToString(_m.Get((Object)("date")));
anywheresoftware.b4a.keywords.Common.LogImpl("16357008",_d1,(int) (0));
// The fixed offsets expect yyyy-MM-dd, e.g. "2023-05-07" gives 2023, 5 and 7; a shorter or
// differently shaped date throws here.
_year1 = (int)(Double.parseDouble(_d1.substring((int) (0),(int) (4))));
_month1 = (int)(Double.parseDouble(_d1.substring((int) (5),(int) (7))));
_day1 = (int)(Double.parseDouble(_d1.substring((int) (8),(int) (10))));
anywheresoftware.b4a.keywords.Common.LogImpl("16357012",BA.NumberToString(_year1),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("16357013",BA.NumberToString(_month1),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("16357014",BA.NumberToString(_day1),(int) (0));
// Year, month and day go to PersianDate.getDate with "/" as separator, and the digits of the
// result are converted by _topersiandigits.
_l2.setText(BA.ObjectToCharSequence(_topersiandigits(new anywheresoftware.b4a.student.PersianDate().getDate(_year1,_month1,_day1,"/"))));
_l4.setText(BA.ObjectToCharSequence(_m.Get((Object)("comment"))));
// The comment is limited to three lines, and " ..." is appended to every comment whatever its
// length.
_setlabelmaxlines(_l4,(int) (3));
_l4.setText(BA.ObjectToCharSequence(_l4.getText()+" ..."));
// The rate value is read as a number and shown on the rating bar.
_l3.setRating((float) (BA.ObjectToNumber(_m.Get((Object)("rate")))));
return "";
}
/**
 * Creates one card: loads the card layout into the holder at a fixed 230 by 170 dip and gives the
 * rating bar its star bitmaps.
 */
public static String  _nazar_layoutview_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
flm.b4a.ratingbar.RatingBar _l3 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _star = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _staroff = null;
_holder.LoadLayout("GostareshnazarTemp",mostCurrent.activityBA);
_holder.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)));
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_l3 = new flm.b4a.ratingbar.RatingBar();
_l3.setObject((android.view.ViewGroup)(_p.GetView((int) (2)).getObject()));
_star = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_star = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png");
_staroff = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_staroff = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"staroff.png");
// The filled and empty stars come from assets; the middle bitmap is passed as null.
_l3.SetBitmaps(_star,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),_staroff);
// Each star is forced to be as wide as the bar is high, which gives square stars.
_l3.ForceItemWidth(_l3.getHeight());
return "";
}

    /**
     * Handles a click on any row. With _ostanlistflag true the row is a province, and the list is
     * refilled with that province's entries; with it false the row is an entry, and its detail
     * card is built over the list.
     */
    public static String _panelostan_click() throws Exception{
        int _i = 0;
        PanelWrapper _p = null;
        Map _m = null;
        PanelWrapper _xpnl = null;
        mostCurrent._labeltitlecv.setText(BA.ObjectToCharSequence("انتخاب شهر مورد نظر"));
        mostCurrent._labreport.setVisible(false);

		_p= new PanelWrapper();
		// Sender is the clicked row panel, whose tag is the id set when the row was made.
		_p.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
        if (_ostanlistflag == false) {
            _isreadyflag = true;
            // Scans _itemlist for the map whose id equals the tag; the first match is shown and
            // the method returns.
            for (_i = 0; _i <= mostCurrent._itemlist.getSize()- 1; _i++) {
                _m = new Map();
                _m.setObject((Map.MyMap)(mostCurrent._itemlist.Get(_i)));
                if (_m.Get((Object)("id")).equals(_p.getTag())) {
                	// _currentid is set before _loadcomments, whose request reads it at once.
                	_currentid = (int) BA.ObjectToNumber(_p.getTag());
                	_loadcomments();
                	mostCurrent._labeltitlecv.setText(BA.ObjectToCharSequence("شبکه بهداشت و درمان"));
                	mostCurrent._labreport.setVisible(true);
                	// The card scroll view is 880 dip tall inside, matching the _paneldetail
                	// height set once its layout is loaded.
                	mostCurrent._scv.Initialize(mostCurrent.activityBA, Common.DipToCurrent(880));
                    mostCurrent._scv.setColor(0xff393939);
                    
                    
                    // Covers _panelcon entirely; the list stays underneath for the back key to
                    // uncover.
                    mostCurrent._panelcon.AddView(mostCurrent._scv.getObject(), 0, 0, mostCurrent._panelcon.getWidth(), mostCurrent._panelcon.getHeight());
                    // Loading GostareshItems binds the card fields such as _lbostan, _lbname,
                    // _tell1 to _tell4, _panelnazar and _panelmap.
                    mostCurrent._scv.getPanel().LoadLayout("GostareshItems", mostCurrent.activityBA);
                    mostCurrent._paneldetail.setHeight(Common.DipToCurrent(880));
                    // _lbostan and _locationtitle get the same text, e.g. ostan A and shahr B give
                    // "A( B )".
                    mostCurrent._lbostan.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m.Get((Object)("ostan")))+"( "+BA.ObjectToString(_m.Get((Object)("shahr")))+" )"));
                    _locationtitle = BA.ObjectToString(_m.Get((Object)("ostan")))+"( "+BA.ObjectToString(_m.Get((Object)("shahr")))+" )";
                    String _jens = " ";
                    // The prefix depends on jens: "f" and "m" each pick their own prefix, and any
                    // other value leaves a single space.
                    if (_m.Get((Object)("jens")).equals("f")) {_jens = " خانم ";}
                    else if(_m.Get((Object)("jens")).equals("m")) {_jens =" آقای ";}
                    mostCurrent._lbname.setText(BA.ObjectToCharSequence(_jens+BA.ObjectToString(_m.Get((Object)("name")))));
                    // When _contactmode is false, numbers are shown masked. When it is true, they
                    // are shown in full after a prefix. In both modes the tag keeps the full
                    // number.
                    if (_contactmode == false){
	                    String _xphone = BA.ObjectToString(_m.Get((Object)("tell1")));
	                    // Masking keeps the first 4 and last 2 characters; for example
	                    // "02112345678" becomes "0211*****78". A value shorter than 4 characters
	                    // shows the mask alone.
	                    String _z1 = _xphone.length()<4 ? "" : _xphone.substring((int) (0),(int) (4));
	                    String _z2 = _xphone.length()<4 ? "" : _xphone.substring((int) (_xphone.length()-2),(int) (_xphone.length()));
	                    mostCurrent._tell1.setText(BA.ObjectToCharSequence(_z1+"*****"+_z2));
	                    mostCurrent._tell1.setTag(_m.Get((Object)("tell1")));
	                    String _xphone2 = BA.ObjectToString(_m.Get((Object)("tell2")));
	                    String _xphone3 = BA.ObjectToString(_m.Get((Object)("tell3")));
	                    String _xphone4 = BA.ObjectToString(_m.Get((Object)("tell4")));
                        // The comments panel sits 15 dip below the last visible phone label and
                        // the map panel 15 dip below that; e.g. at density 1 with tell1 ending at
                        // 200 px, the comments panel starts at 215 px and is 230 px high, so the
                        // map starts at 460 px.
                        mostCurrent._panelnazar.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._tell1.getTop()+mostCurrent._tell1.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(230));
                        mostCurrent._panelmap.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._panelnazar.getTop()+mostCurrent._panelnazar.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(290));

	                    
	                    // Extra numbers longer than six characters are shown; shorter or empty
	                    // ones leave their labels as the layout defines them. Each number shown
	                    // moves both panels below it.
	                    if (_xphone2.length()>6){
	                    	mostCurrent._tell2.setVisible(true);
	                    	mostCurrent._lab2.setVisible(true);
	                    	// A length above six also keeps the four-character prefix and the
	                    	// two-character suffix inside the string.
	                    	_z1 = _xphone2.substring((int) (0),(int) (4));
	                    	_z2 = _xphone2.substring((int) (_xphone2.length()-2),(int) (_xphone2.length()));
	                    	mostCurrent._tell2.setText(BA.ObjectToCharSequence(_z1+"*****"+_z2));
	                    	mostCurrent._tell2.setTag(_m.Get((Object)("tell2")));
                            mostCurrent._panelnazar.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._tell2.getTop()+mostCurrent._tell2.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(230));
                            mostCurrent._panelmap.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._panelnazar.getTop()+mostCurrent._panelnazar.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(290));
	                    }
	                    if (_xphone3.length()>6){
	                    	mostCurrent._tell3.setVisible(true);
	                    	mostCurrent._lab3.setVisible(true);
	                    	_z1 = _xphone3.substring((int) (0),(int) (4));
	                    	_z2 = _xphone3.substring((int) (_xphone3.length()-2),(int) (_xphone3.length()));
	                    	mostCurrent._tell3.setText(BA.ObjectToCharSequence(_z1+"*****"+_z2));
	                    	mostCurrent._tell3.setTag(_m.Get((Object)("tell3")));
                            mostCurrent._panelnazar.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._tell3.getTop()+mostCurrent._tell3.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(230));
                            mostCurrent._panelmap.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._panelnazar.getTop()+mostCurrent._panelnazar.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(290));
	                    }
	                    
	                    if (_xphone4.length()>6){
	                    	mostCurrent._tell4.setVisible(true);
	                    	mostCurrent._lab4.setVisible(true);
	                    	_z1 = _xphone4.substring((int) (0),(int) (4));
	                    	_z2 = _xphone4.substring((int) (_xphone4.length()-2),(int) (_xphone4.length()));
	                    	mostCurrent._tell4.setText(BA.ObjectToCharSequence(_z1+"*****"+_z2));
	                    	mostCurrent._tell4.setTag(_m.Get((Object)("tell4")));
                            mostCurrent._panelnazar.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._tell4.getTop()+mostCurrent._tell4.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(230));
                            mostCurrent._panelmap.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._panelnazar.getTop()+mostCurrent._panelnazar.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(290));
	                    }
                }else{
                	// Contact mode shows each full number after a prefix, and the tags again hold
                	// the raw value used for dialing.
                	mostCurrent._tell1.setText(BA.ObjectToCharSequence(" تماس با "+BA.ObjectToString(_m.Get((Object)("tell1")))));
                	mostCurrent._tell1.setTag(_m.Get((Object)("tell1")));
                	String _xphone2 = BA.ObjectToString(_m.Get((Object)("tell2")));
                	String _xphone3 = BA.ObjectToString(_m.Get((Object)("tell3")));
                	String _xphone4 = BA.ObjectToString(_m.Get((Object)("tell4")));
                    mostCurrent._panelnazar.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._tell1.getTop()+mostCurrent._tell1.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(230));
                    mostCurrent._panelmap.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._panelnazar.getTop()+mostCurrent._panelnazar.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(290));

                    if (_xphone2.length()>6){
	                    	mostCurrent._tell2.setVisible(true);
	                    	mostCurrent._lab2.setVisible(true);
	                    	mostCurrent._tell2.setText(BA.ObjectToCharSequence(" تماس با "+BA.ObjectToString(_m.Get((Object)("tell2")))));
	                    	mostCurrent._tell2.setTag(_m.Get((Object)("tell2")));
                            mostCurrent._panelnazar.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._tell2.getTop()+mostCurrent._tell2.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(230));
                            mostCurrent._panelmap.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._panelnazar.getTop()+mostCurrent._panelnazar.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(290));	                    }
	                    if (_xphone3.length()>6){
	                    	mostCurrent._tell3.setVisible(true);
	                    	mostCurrent._lab3.setVisible(true);
	                    	mostCurrent._tell3.setText(BA.ObjectToCharSequence(" تماس با "+BA.ObjectToString(_m.Get((Object)("tell3")))));
	                    	mostCurrent._tell3.setTag(_m.Get((Object)("tell3")));
                            mostCurrent._panelnazar.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._tell3.getTop()+mostCurrent._tell3.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(230));
                            mostCurrent._panelmap.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._panelnazar.getTop()+mostCurrent._panelnazar.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(290));	                    }	                    
	                    if (_xphone4.length()>6){
	                    	mostCurrent._tell4.setVisible(true);
	                    	mostCurrent._lab4.setVisible(true);
	                    	mostCurrent._tell4.setText(BA.ObjectToCharSequence(" تماس با "+BA.ObjectToString(_m.Get((Object)("tell4")))));
	                    	mostCurrent._tell4.setTag(_m.Get((Object)("tell4")));
                            mostCurrent._panelnazar.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._tell4.getTop()+mostCurrent._tell4.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(230));
                            mostCurrent._panelmap.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._panelnazar.getTop()+mostCurrent._panelnazar.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(290));	                    }
                }	               

	                    // Only a positive latitude places a marker and makes the map visible; a
	                    // stored 0 or a negative value does neither.
	                    if (BA.ObjectToNumber(_m.Get((Object)("lat")))>0){
	                        Common.LogImpl("16029428",BA.ObjectToString(_m.Get((Object)("ostan"))),0);
	                        Common.LogImpl("16029429",BA.ObjectToString(_m.Get((Object)("shahr"))),0);
	                        Common.LogImpl("16029430",BA.ObjectToString(_m.Get((Object)("lat"))),0);
	                        Common.LogImpl("16029431",BA.ObjectToString(_m.Get((Object)("lan"))),0);
	                        // These static coordinates feed the external map intent.
	                        _latitude = BA.ObjectToNumber(_m.Get((Object)("lat")));
	                        _longitude = BA.ObjectToNumber(_m.Get((Object)("lan")));
	                        mostCurrent._mc7mapparsijoo.setVisible(true);
	                        mostCurrent._mapmarker.Initialize(processBA,mostCurrent._mc7mapparsijoo,"Marker");
	                        // The marker is titled with the city, placed at lat and lan, uses the
	                        // icon loaded at creation and cannot be dragged.
	                        mostCurrent._mapmarker.setTitle("شبکه "+BA.ObjectToString(_m.Get((Object)("shahr")))).setPosition2(BA.ObjectToNumber(_m.Get((Object)("lat"))), BA.ObjectToNumber(_m.Get((Object)("lan")))).setSnippet(BA.ObjectToString(_m.Get((Object)("ostan")))).setDraggable(false).setFlat(true).setIcon(mostCurrent._markericon).setOnMarkerClickListener();
							mostCurrent._mc7mapparsijoo.addMarker(mostCurrent._mapmarker,"Marker");
	                        mostCurrent._mc7mapparsijoo.AnimateToPosition(BA.ObjectToNumber(_m.Get((Object)("lat"))),BA.ObjectToNumber(_m.Get((Object)("lan"))));
	                        mostCurrent._mc7mapparsijoo.setZoom(utils._mapoptions.ZL_City_3);
	                    }
	                    
	                    // Copies the entry's fields for the edit form that _labreport_click opens.
	                    _entryname = BA.ObjectToString(_m.Get((Object)("name")));
                        _provincename = BA.ObjectToString(_m.Get((Object)("ostan")));
                        _cityname = BA.ObjectToString(_m.Get((Object)("shahr")));
                        _lattext = BA.ObjectToString(_m.Get((Object)("lat")));
                        _lantext = BA.ObjectToString(_m.Get((Object)("lan")));
                        _phone1 = BA.ObjectToString(_m.Get((Object)("tell1")));
                        _phone2 = BA.ObjectToString(_m.Get((Object)("tell2")));
                        _phone3 = BA.ObjectToString(_m.Get((Object)("tell3")));
                        _phone4 = BA.ObjectToString(_m.Get((Object)("tell4")));

                        
                        return "";
                }
            }
            
            // No item matched the tag, so no card is added.
            return "";
        }
        // List path. It clears the list and adds one 47-dip row per item whose "ostanid" equals
        // the clicked tag. An empty _itemlist or no match leaves the list empty.
        mostCurrent._labreport.setVisible(false);
        // From here the list shows entries, so the next row click takes the detail path.
        _ostanlistflag = false;
        mostCurrent._listview._clear();
        for (_i = 0; _i <= mostCurrent._itemlist.getSize()-1; _i++) {
            _m = new Map();
            _m.setObject((Map.MyMap)(mostCurrent._itemlist.Get(_i)));
            // Rows are kept only for maps whose ostanid equals the province tag, e.g. tag "3"
            // keeps entries whose ostanid is the string "3".
            if (_m.Get((Object)("ostanid")).equals(_p.getTag())) {
                _xpnl = new PanelWrapper();
                _xpnl.Initialize(mostCurrent.activityBA,"");
                mostCurrent._listview._add(_xpnl, Common.DipToCurrent((int) (47)), 1);
                // As in _loadostanpanels, the row is added first and loading its layout binds
                // _labelostan and _panelostan to its views; entry rows show their city name and
                // carry their own id as tag.
                _xpnl.LoadLayout("GostareshOstanTMP", mostCurrent.activityBA);
                mostCurrent._labelostan.setText(BA.ObjectToCharSequence(_m.Get((Object)("shahr"))));
                mostCurrent._panelostan.setTag(_m.Get((Object)("id")));
                // Each listed entry's comment cache, "com" plus its id, is deleted; opening the
                // entry downloads its comments again and writes the cache again when comments
                // exist.
                Common.File.Delete(Common.File.getDirInternal(),"com"+BA.ObjectToString(_m.Get((Object)("id"))));

            }
            
        }
        return "";
    }

public static String  _panx_click() throws Exception{
// Any comment card opens the comments screen.
Common.StartActivity(processBA,(Object)(gostareshnazaratact.getObject()));
return "";
}
public static String  _pd_click() throws Exception{
Hitex_PromptDialog _dialog = new Hitex_PromptDialog();
// The sender is the dialog that was clicked.
_dialog.setObject((PromptDialog)(Common.Sender(mostCurrent.activityBA)));
// Info prompts come from the locked features and lead to the activation screen.
if (_dialog.getDialogType()==_dialog.DIALOG_TYPE_INFO) { 
Common.StartActivity(processBA,(Object)(activationact.getObject()));
 };
if (_dialog.getDialogType()==_dialog.DIALOG_TYPE_SUCCESS) { 
 };
// The shared dialog is dismissed after every click, whatever its type.
mostCurrent._pd.Dismiss();
return "";
}
/**
 * Sets the process-wide defaults: the server prefix, no current entry, notification loading off,
 * and the shared RuntimePermissions object that each permission request on this screen goes
 * through.
 */
public static String  _process_globals() throws Exception{
_serverurl = BA.__b(new byte[]{}, 601317);
_currentid = (int) (0);
_locationtitle = "";
_activeflag = Common.False;
_lastaction = 0;
_permissions = new RuntimePermissions();
return "";
}
/**
 * Tints a view's background by state. The first row of the state list is state_focused with the
 * active color and the second is state_enabled with the inactive color; Android uses the first row
 * that matches, so a focused field shows the active color and any other enabled field the inactive
 * one.
 */
public static String  _setbackgroundtint(ConcreteViewWrapper _view,int _activecolor,int _inactivecolor) throws Exception{
final int[][] _states = new int[2][];
{
int d0 = _states.length;
int d1 = 1;
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[d1];
}
}
;
_states[(int) (0)][(int) (0)] = android.R.attr.state_focused;
_states[(int) (1)][(int) (0)] = android.R.attr.state_enabled;
final int[] _colors = new int[]{_activecolor,_inactivecolor};
JavaObject _csl = new JavaObject();
// The ColorStateList is built through reflection from the states array and the matching colors
// array, which must have the same length.
_csl.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
JavaObject _viewcompat = new JavaObject();
_viewcompat.InitializeStatic("androidx.core.view.ViewCompat");
// androidx ViewCompat applies the tint list, which also covers platform versions without
// View.setBackgroundTintList.
_viewcompat.RunMethod("setBackgroundTintList",new Object[]{(Object)(_view.getObject()),_csl.getObject()});
return "";
}
public static String  _setlabelmaxlines(LabelWrapper _label,int _maxlines) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.setObject((android.widget.TextView)(_label.getObject()));
// Calls TextView.setMaxLines on the label's view through reflection.
_jo.RunMethod("setMaxLines",new Object[]{(Object)(_maxlines)});
return "";
}
/**
 * Initializes the shared dialog again on every call, so only the latest prompt is held in _pd; its
 * type also decides what _pd_click does when it is clicked.
 */
public static String  _showpromptdialog(String _title,String _content,int _type) throws Exception{
TypefaceWrapper _tfc = null;
mostCurrent._pd.Initialize(mostCurrent.activityBA,"");
mostCurrent._pd.setTitle(BA.ObjectToCharSequence(_title));
mostCurrent._pd.setDialogType(_type);
mostCurrent._pd.setContent(BA.ObjectToCharSequence(_content));
mostCurrent._pd.setAnimationEnable(Common.True);
mostCurrent._pd.setPositiveListener(BA.ObjectToCharSequence(""));
mostCurrent._pd.Show();
_tfc = new TypefaceWrapper();
_tfc.setObject(TypefaceWrapper.LoadFromAssets(""));
mostCurrent._pd.getTitleLable().setTypeface(TypefaceWrapper.CreateNew(_tfc.getObject(),Common.Typeface.STYLE_BOLD));
mostCurrent._pd.getContentLable().setTypeface(_tfc.getObject());
return "";
}
/**
 * Refills the city spinner when a province is picked and sets it back to its placeholder.
 */
public static String  _spinnerostan_item_clicked() throws Exception{
SQL.ResultSetWrapper _rs1 = null;
List _list1 = null;
// cities of the selected province
_rs1 = new SQL.ResultSetWrapper();
// The trimmed province text is matched with LIKE between % wildcards, e.g. "     X     " becomes
// "%X%"; any state containing that text matches, so a province name found inside another name also
// returns the other province's cities.
_rs1.setObject(mostCurrent._database.ExecQuery2("SELECT * FROM shahr WHERE state LIKE ? ",new String[]{"%"+mostCurrent._spinnerostan.getText().trim()+"%"}));
_list1 = new List();
_list1.Initialize();
// Index 0 is the placeholder, which the submit check rejects.
_list1.Add((Object)("\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631"));
while (_rs1.NextRow()) {
_list1.Add((Object)("     "+_rs1.GetString("city")+"     "));
 }
;
_rs1.Close();
mostCurrent._spinnershahr.setDividerColor(new int[]{(int) (-6881109),(int) (-16720399)});
mostCurrent._spinnershahr.setDividerHeight((int) (1));
mostCurrent._spinnershahr.setDropdownListBackgroundColor(Common.Colors.DarkGray);
mostCurrent._spinnershahr.attachDataSource((java.util.List)(_list1.getObject()));
mostCurrent._spinnershahr.setDropdownListTextColor(Common.Colors.White);
mostCurrent._spinnershahr.setSelectedTextColor(Common.Colors.White);
mostCurrent._spinnershahr.setTextSize((float) (14));
mostCurrent._spinnershahr.setDropdownListTextSize((int) (14));
mostCurrent._spinnershahr.setDropdownListTypeface(mostCurrent._iranfont.getObject());
mostCurrent._spinnershahr.setTypeface(mostCurrent._iranfont.getObject());
// Selecting index 0 clears any earlier city choice when the province changes.
mostCurrent._spinnershahr.setSelectedIndex((int) (0));
mostCurrent._spinnershahr.setGravity(Common.Gravity.CENTER);
mostCurrent._spinnershahr.setColor(Common.Colors.Transparent);
return "";
}
public static String  _tell1_click() throws Exception{
// Without contact mode an info prompt appears instead; with it, the label number is stored and
// CALL_PHONE is requested, and the dialing happens in _activity_permissionresult.
if (!_contactmode) { 
_showpromptdialog("","\u0644\u0637\u0641\u0627 \u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062a\u0645\u0627\u0645 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f",mostCurrent._pd.DIALOG_TYPE_INFO);
 }else {
_permissionrequest = (int) (1);
_permissions.CheckAndRequest(processBA,"android.permission.CALL_PHONE");
 };
return "";
}
public static String  _tell2_click() throws Exception{
if (!_contactmode) { 
_showpromptdialog("","\u0644\u0637\u0641\u0627 \u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062a\u0645\u0627\u0645 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f",mostCurrent._pd.DIALOG_TYPE_INFO);
 }else {
_permissionrequest = (int) (2);
_permissions.CheckAndRequest(processBA,"android.permission.CALL_PHONE");
 };
return "";
}
public static String  _tell3_click() throws Exception{
if (!_contactmode) { 
_showpromptdialog("","\u0644\u0637\u0641\u0627 \u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062a\u0645\u0627\u0645 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f",mostCurrent._pd.DIALOG_TYPE_INFO);
 }else {
_permissionrequest = (int) (3);
_permissions.CheckAndRequest(processBA,"android.permission.CALL_PHONE");
 };
return "";
}
public static String  _tell4_click() throws Exception{
if (!_contactmode) { 
_showpromptdialog("","\u0644\u0637\u0641\u0627 \u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062a\u0645\u0627\u0645 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f",mostCurrent._pd.DIALOG_TYPE_INFO);
 }else {
_permissionrequest = (int) (4);
_permissions.CheckAndRequest(processBA,"android.permission.CALL_PHONE");
 };
return "";
}

public boolean getEnabled() {
	// Called by name from _activity_permissionresult; it reports whether the network location
	// provider is enabled, not the GPS provider.
	return ((LocationManager) getSystemService(android.content.Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.NETWORK_PROVIDER);
}

public void go() {
	// Opens the system location settings screen; it is also reached by name through JavaObject.
	startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
}

/**
 * Downloads the entry list again, refreshes the "go" cache and opens the detail card of the entry
 * whose id equals _lastaction. Here continue moves to the next state in the same call, while break
 * leaves the switch and reaches the return at the end of the loop, which pauses the sub until
 * WaitFor resumes it or, at state -1, ends it.
 */
public static class ResumableSub_loadnotify extends BA.ResumableSub {
public ResumableSub_loadnotify(gostareshact parent) {
this.parent = parent;
}
/**
 * The loop bounds are fields so they survive across states.
 */
int limit20;
int step20;
httpjob _j = null;
httpjob _job = null;
Map _mx = null;
int _i = 0;
Map _m1 = null;
int _xid = 0;
String _jn = "";
String _t2 = "";
String _t3 = "";
String _t4 = "";
double _lat = 0;
/**
 * _loadnotify passes null; mostCurrent is static, so parent.mostCurrent is read without
 * dereferencing the null parent.
 */
gostareshact parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
break;

case 0:
this.state = 1;
// The progress dialog is not cancelable and stays up until state 34.
Common.ProgressDialogShow2(gostareshact.mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631\u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),false);
gostareshact._loadflag = false;
_j = new httpjob();
_j._initialize(gostareshact.processBA,"",gostareshact.getObject());
// The body state=0 is the same request the create sub sends.
_j._poststring(gostareshact._serverurl +"gostaresh.php","state=0");
// The job's jobdone resumes this sub with the job in result[0], which state 37 stores.
Common.WaitFor("jobdone", gostareshact.processBA, this, _j);
this.state = 37;
break;

case 1:
this.state = 34;
// A failed request goes to state 34, skipping parsing and the cache write; 34 hides the progress.
if (_j._success) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
continue;

case 4:
this.state = 34;
// A response of 12 characters or fewer counts as having no data and skips everything up to state
// 34, which hides the progress.
if (_job._getstring().length()>12) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
// The "go" file is what later creations restore when they do not download.
parent.mostCurrent._cachefile.Initialize(File.getDirInternal(),"go",false);
parent.mostCurrent._itemlist.Initialize();
parent.mostCurrent._jsonparser.Initialize(_job._getstring());
// NextArray replaces the list just initialized with the parsed top-level array.
parent.mostCurrent._itemlist = parent.mostCurrent._jsonparser.NextArray();
// the last element of the parsed array holds the actual item list
parent.mostCurrent._itemlist.setObject((java.util.List)(parent.mostCurrent._itemlist.Get(parent.mostCurrent._itemlist.getSize()-1)));
_mx = new Map();
_mx.Initialize();
_mx.Put("List1",parent.mostCurrent._itemlist.getObject());
// Written at position 1 as a one-entry map under List1; the create sub reads the same position and
// key.
parent.mostCurrent._cachefile.WriteB4XObject(_mx.getObject(),1L);
parent.mostCurrent._cachefile.Close();
Common.LogImpl("15963802",BA.NumberToString(gostareshact._lastaction),0);
Common.LogImpl("15963803","notifload",0);
continue;

case 7:
this.state = 34;
step20 = 1;
// The loop runs over every item; an empty list makes limit20 -1, so the check in state 38 fails at
// once and control goes to state 34.
limit20 = parent.mostCurrent._itemlist.getSize()-1;
_i = 0;
this.state = 38;
continue;

case 9:
this.state = 10;
_m1 = new Map();
_m1.setObject((Map.MyMap)(parent.mostCurrent._itemlist.Get(_i)));
_xid = (int) (BA.ObjectToNumber(_m1.Get("id")));
continue;

case 10:
this.state = 33;
// Only an item whose id equals _lastaction opens the detail card; the rest go straight to state
// 33, which advances the index.
if (_xid==gostareshact._lastaction) { 
this.state = 12;
}
continue;

case 12:
this.state = 13;
// _currentid is set before the comments are loaded for the selected item.
gostareshact._currentid = gostareshact._lastaction;
gostareshact._loadcomments();
parent.mostCurrent._labeltitlecv.setText(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0628\u0647\u062f\u0627\u0634\u062a \u0648 \u062f\u0631\u0645\u0627\u0646"));
parent.mostCurrent._labreport.setVisible(true);
parent.mostCurrent._scv.Initialize(gostareshact.mostCurrent.activityBA,Common.DipToCurrent(880));
parent.mostCurrent._scv.setColor(0xFF393939);
// The same card setup as the detail path of _panelostan_click: a scroll view over _panelcon, the
// card layout and the panel placement below the phone labels.
parent.mostCurrent._panelcon.AddView(parent.mostCurrent._scv.getObject(),0,0,parent.mostCurrent._panelcon.getWidth(),parent.mostCurrent._panelcon.getHeight());
parent.mostCurrent._scv.getPanel().LoadLayout("GostareshItems",gostareshact.mostCurrent.activityBA);
parent.mostCurrent._paneldetail.setHeight(Common.DipToCurrent(880));
parent.mostCurrent._lbostan.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m1.Get("ostan"))+"( "+BA.ObjectToString(_m1.Get("shahr"))+" )"));
gostareshact._locationtitle = BA.ObjectToString(_m1.Get("ostan"))+"( "+BA.ObjectToString(_m1.Get("shahr"))+" )";
_jn = " ";
continue;

case 13:
this.state = 18;
// A jens of "f" goes to state 15 and "m" to state 17; anything else keeps the single-space prefix.
if (_m1.Get("jens").equals("f")) { 
this.state = 15;
continue;
}
if (_m1.Get("jens").equals("m")) { 
this.state = 17;
}
continue;

case 15:
this.state = 18;
_jn = " \u062e\u0627\u0646\u0645 ";
continue;

case 17:
this.state = 18;
_jn = " \u0622\u0642\u0627\u06cc ";
continue;

case 18:
this.state = 19;
parent.mostCurrent._lbname.setText(BA.ObjectToCharSequence(_jn+BA.ObjectToString(_m1.Get("name"))));
// This path does not read _contactmode; full numbers are always shown after the prefix.
parent.mostCurrent._tell1.setText(BA.ObjectToCharSequence(" \u062a\u0645\u0627\u0633 \u0628\u0627 "+BA.ObjectToString(_m1.Get("tell1"))));
parent.mostCurrent._tell1.setTag(_m1.Get("tell1"));
_t2 = "";
_t3 = "";
_t4 = "";
_t2 = BA.ObjectToString(_m1.Get("tell2"));
_t3 = BA.ObjectToString(_m1.Get("tell3"));
_t4 = BA.ObjectToString(_m1.Get("tell4"));
// Both panels are first placed under tell1, and each extra number shown moves them further down.
parent.mostCurrent._panelnazar.SetLayout(Common.DipToCurrent(10),parent.mostCurrent._tell1.getTop()+parent.mostCurrent._tell1.getHeight()+Common.DipToCurrent(15),parent.mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20),Common.DipToCurrent(230));
parent.mostCurrent._panelmap.SetLayout(Common.DipToCurrent(10),parent.mostCurrent._panelnazar.getTop()+parent.mostCurrent._panelnazar.getHeight()+Common.DipToCurrent(15),parent.mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20),Common.DipToCurrent(290));
continue;

case 19:
this.state = 22;
// As in _panelostan_click, only extra numbers longer than six characters are shown.
if (_t2.length()>6) { 
this.state = 21;
}
continue;

case 21:
this.state = 22;
parent.mostCurrent._tell2.setVisible(true);
parent.mostCurrent._lab2.setVisible(true);
parent.mostCurrent._tell2.setText(BA.ObjectToCharSequence(" \u062a\u0645\u0627\u0633 \u0628\u0627 "+BA.ObjectToString(_m1.Get("tell2"))));
parent.mostCurrent._tell2.setTag(_m1.Get("tell2"));
parent.mostCurrent._panelnazar.SetLayout(Common.DipToCurrent(10),parent.mostCurrent._tell2.getTop()+parent.mostCurrent._tell2.getHeight()+Common.DipToCurrent(15),parent.mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20),Common.DipToCurrent(230));
parent.mostCurrent._panelmap.SetLayout(Common.DipToCurrent(10),parent.mostCurrent._panelnazar.getTop()+parent.mostCurrent._panelnazar.getHeight()+Common.DipToCurrent(15),parent.mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20),Common.DipToCurrent(290));
continue;

case 22:
this.state = 25;
if (_t3.length()>6) { 
this.state = 24;
}
continue;

case 24:
this.state = 25;
parent.mostCurrent._tell3.setVisible(true);
parent.mostCurrent._lab3.setVisible(true);
parent.mostCurrent._tell3.setText(BA.ObjectToCharSequence(" \u062a\u0645\u0627\u0633 \u0628\u0627 "+BA.ObjectToString(_m1.Get("tell3"))));
parent.mostCurrent._tell3.setTag(_m1.Get("tell3"));
parent.mostCurrent._panelnazar.SetLayout(Common.DipToCurrent(10),parent.mostCurrent._tell3.getTop()+parent.mostCurrent._tell3.getHeight()+Common.DipToCurrent(15),parent.mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20),Common.DipToCurrent(230));
parent.mostCurrent._panelmap.SetLayout(Common.DipToCurrent(10),parent.mostCurrent._panelnazar.getTop()+parent.mostCurrent._panelnazar.getHeight()+Common.DipToCurrent(15),parent.mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20),Common.DipToCurrent(290));
continue;

case 25:
this.state = 28;
if (_t4.length()>6) { 
this.state = 27;
}
continue;

case 27:
this.state = 28;
parent.mostCurrent._tell4.setVisible(true);
parent.mostCurrent._lab4.setVisible(true);
parent.mostCurrent._tell4.setText(BA.ObjectToCharSequence(" \u062a\u0645\u0627\u0633 \u0628\u0627 "+BA.ObjectToString(_m1.Get("tell4"))));
parent.mostCurrent._tell4.setTag(_m1.Get("tell4"));
parent.mostCurrent._panelnazar.SetLayout(Common.DipToCurrent(10),parent.mostCurrent._tell4.getTop()+parent.mostCurrent._tell4.getHeight()+Common.DipToCurrent(15),parent.mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20),Common.DipToCurrent(230));
parent.mostCurrent._panelmap.SetLayout(Common.DipToCurrent(10),parent.mostCurrent._panelnazar.getTop()+parent.mostCurrent._panelnazar.getHeight()+Common.DipToCurrent(15),parent.mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20),Common.DipToCurrent(290));
continue;

case 28:
this.state = 29;
_lat = BA.ObjectToNumber(_m1.Get("lat"));
continue;

case 29:
this.state = 32;
// A non-positive latitude skips the marker and the map.
if (_lat>0.0) { 
this.state = 31;
}
continue;

case 31:
this.state = 32;
Common.LogImpl("15963871",BA.ObjectToString(_m1.Get("ostan")),0);
Common.LogImpl("15963872",BA.ObjectToString(_m1.Get("shahr")),0);
Common.LogImpl("15963873",BA.ObjectToString(_m1.Get("lat")),0);
Common.LogImpl("15963874",BA.ObjectToString(_m1.Get("lan")),0);
// These static coordinates feed the external map intent.
gostareshact._latitude = BA.ObjectToNumber(_m1.Get("lat"));
gostareshact._longitude = BA.ObjectToNumber(_m1.Get("lan"));
parent.mostCurrent._mc7mapparsijoo.setVisible(true);
parent.mostCurrent._mapmarker.Initialize(gostareshact.processBA,parent.mostCurrent._mc7mapparsijoo,"Marker");
parent.mostCurrent._mapmarker.setTitle("\u0634\u0628\u06a9\u0647 "+BA.ObjectToString(_m1.Get("shahr"))).setPosition2(BA.ObjectToNumber(_m1.Get("lat")),BA.ObjectToNumber(_m1.Get("lan"))).setSnippet(BA.ObjectToString(_m1.Get("ostan"))).setDraggable(false).setFlat(true).setIcon(parent.mostCurrent._markericon).setOnMarkerClickListener();
parent.mostCurrent._mc7mapparsijoo.addMarker(parent.mostCurrent._mapmarker,"Marker");
parent.mostCurrent._mc7mapparsijoo.AnimateToPosition(BA.ObjectToNumber(_m1.Get("lat")),BA.ObjectToNumber(_m1.Get("lan")));
parent.mostCurrent._mc7mapparsijoo.setZoom(utils._mapoptions.ZL_City_3);
continue;

case 32:
this.state = 33;
// Snapshot for the edit form, as in _panelostan_click.
gostareshact._entryname = BA.ObjectToString(_m1.Get("name"));
gostareshact._provincename = BA.ObjectToString(_m1.Get("ostan"));
gostareshact._cityname = BA.ObjectToString(_m1.Get("shahr"));
gostareshact._lattext = BA.ObjectToString(_m1.Get("lat"));
gostareshact._lantext = BA.ObjectToString(_m1.Get("lan"));
gostareshact._phone1 = BA.ObjectToString(_m1.Get("tell1"));
gostareshact._phone2 = BA.ObjectToString(_m1.Get("tell2"));
gostareshact._phone3 = BA.ObjectToString(_m1.Get("tell3"));
gostareshact._phone4 = BA.ObjectToString(_m1.Get("tell4"));
continue;

case 33:
this.state = 39;
continue;

case 34:
this.state = 35;
// Every path, including a failed request or a short response, passes here and hides the progress.
Common.ProgressDialogHide();
continue;

case 35:
this.state = 36;
continue;

case 36:
this.state = -1;
gostareshact._loadflag = false;
// The job is released on every path.
_j._release();
continue;

case 37:
this.state = 1;
_job = (httpjob) result[0];
continue;

case 38:
this.state = 34;
// step20 is 1, so this is _i <= limit20; e.g. three items run _i = 0, 1 and 2 and then leave for
// state 34.
if ((step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20)) { 
this.state = 9;
}
continue;

case 39:
this.state = 38;
_i = _i + 0 + step20;
continue;

default:
continue;
        }
        // Reached only by a break, after a WaitFor or at state -1; it ends the current call.
        return;
    }
}
}

    // Downloads the comments, caches the last entry to internal storage and shows it.
    public static class ResumableSub_loadcomments extends BA.ResumableSub {
        /**
         * _loadcomments passes null; this.parent.mostCurrent is a read of a static field, so the
         * null parent is never dereferenced.
         */
        public ResumableSub_loadcomments(ir.landalin.prescription.gostareshact parent) {
            this.parent = parent;
        }

        ir.landalin.prescription.httpjob _j = null;
        ir.landalin.prescription.httpjob _job = null;
        anywheresoftware.b4a.objects.collections.Map _mx = null;
        int _result1 = 0;
        ir.landalin.prescription.gostareshact parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Unlike _loadnotify, break here leaves the switch and the while loop runs the next
            // state, while return pauses after a WaitFor or ends the sub at -1.
            while (true) {
                switch(state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // The non-cancelable progress dialog stays up until state 9 or the failure
                        // path in state 11 hides it.
                        anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(gostareshact.mostCurrent.activityBA,BA.ObjectToCharSequence("درحال دریافت اطلاعات"),anywheresoftware.b4a.keywords.Common.False);
                        _j = new ir.landalin.prescription.httpjob();
                        _j._initialize(processBA,"",gostareshact.getObject());
                        // The server looks the entry up by gid, so _currentid must be set before
                        // this sub starts.
                        _j._poststring(gostareshact._serverurl+"gostareshLoadComment.php","gid="+BA.NumberToString(gostareshact._currentid));
                        // jobdone resumes the sub in state 17 with the job in result[0].
                        anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
                        this.state = 17;
                        return;
                    case 17:
                        this.state = 1;
                        _job = (ir.landalin.prescription.httpjob) result[0];
                        anywheresoftware.b4a.keywords.Common.LogImpl("16094856",_job._getstring(),0);
                        if (true) break;
                    case 1:
                        // if
                        this.state = 16;
                        // A failed request goes to the error dialog in state 11; a successful one
                        // is parsed in state 3.
                        if (_j._success) { 
                            this.state = 3;
                        }
                        else {
                            this.state = 11;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        this.parent.mostCurrent._commentlist.Initialize();
                        this.parent.mostCurrent._jsonparser.Initialize(_job._getstring());
                        // The parsed top-level array replaces the list initialized just before.
                        this.parent.mostCurrent._commentlist = this.parent.mostCurrent._jsonparser.NextArray();
                        // The count shown is the size of the top-level array, read before state 6
                        // replaces the list with its last element.
                        this.parent.mostCurrent._labnazarat.setText(BA.ObjectToCharSequence("نظرات کاربران ("+BA.NumberToString(this.parent.mostCurrent._commentlist.getSize())+"نظر)"));
                        if (true) break;

                    case 4:
                        // if
                        this.state = 9;
                        // With no top-level elements, _labeno is left as it is and only _labhame
                        // gets new text; no cache is written and the recycler is not shown.
                        if (this.parent.mostCurrent._commentlist.getSize()>0) { 
                            this.state = 6;
                        }
                        else {
                            this.state = 8;
                        }if (true) break;

                    case 6:
                        this.state = 9;
                        this.parent.mostCurrent._labeno.setVisible(anywheresoftware.b4a.keywords.Common.False);
                        // The cache file is named "com" plus the id, e.g. "com42", and is deleted
                        // again whenever that entry's province list of entries is rebuilt.
                        this.parent.mostCurrent._cachefile.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"com"+BA.NumberToString(gostareshact._currentid),anywheresoftware.b4a.keywords.Common.False);
                        // From here _commentlist holds only the last element of the array, which
                        // must itself be an array to pass this cast.
                        this.parent.mostCurrent._commentlist.setObject((java.util.List)(this.parent.mostCurrent._commentlist.Get(this.parent.mostCurrent._commentlist.getSize()-1)));
                        _mx = new anywheresoftware.b4a.objects.collections.Map();
                        _mx.Initialize();
                        _mx.Put("List1",(Object)(this.parent.mostCurrent._commentlist.getObject()));
                        // Stored under List1 at position 1, the same scheme as the "go" list
                        // cache.
                        this.parent.mostCurrent._cachefile.WriteB4XObject((Object)(_mx.getObject()),1L);
                        this.parent.mostCurrent._cachefile.Close();
                        this.parent.mostCurrent._nazar_layoutview.Show();
                        if (true) break;

                    case 8:
                        this.state = 9;
                        this.parent.mostCurrent._labhame.setText(BA.ObjectToCharSequence("ثبت نظر جدید"));
                        if (true) break;

                    case 9:
                        this.state = 16;
                        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        if (true) break;

                    case 11:
                        this.state = 12;
                        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        // Non-cancelable error dialog with only an OK button; the sub waits for
                        // msgbox_result in state 18.
                        anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید"),BA.ObjectToCharSequence("خطا در ارتباط با سرور"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
                        anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 18;
                        return;
                    case 18:
                        this.state = 12;
                        // The answer is stored, and both answers lead on to releasing the job.
                        _result1 = (Integer) result[0];
                        if (true) break;

                    case 12:
                        // if
                        this.state = 15;
                        if (_result1==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
                            this.state = 14;
                        }
                        if (true) break;

                    case 14:
                        this.state = 15;
                        if (true) break;

                    case 15:
                        this.state = 16;
                        if (true) break;

                    case 16:
                        this.state = -1;
                        // The http job is released on every path.
                        _j._release();
                        if (true) break;
                }
            }
        }
    }

    // Validates the form for a new entry and posts it to the server.
    public static class ResumableSub_Labbtnad_Click extends BA.ResumableSub {
        /**
         * _labbtnad_click passes null; this.parent.mostCurrent is a static read, so the null
         * parent is never dereferenced.
         */
        public ResumableSub_Labbtnad_Click(ir.landalin.prescription.gostareshact parent) {
            this.parent = parent;
        }

        String _usertell = "";
        anywheresoftware.b4a.objects.collections.Map _mu = null;
        ir.landalin.prescription.httpjob _j = null;
        ir.landalin.prescription.httpjob _job = null;
        int _result1 = 0;
        ir.landalin.prescription.gostareshact parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch(state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        if (true) break;
                    case 1:
                        // if
                        this.state = 14;
                        // The checks run only for a "New" title; the edit form goes straight to
                        // state 14 and posts without them.
                        if (gostareshact._pagetitle.contains("New")) { 
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        if (true) break;

                    case 4:
                        // if
                        this.state = 7;
                        // Index 0 is the placeholder, so with no province chosen a warning shows
                        // and the drop-down opens again.
                        if (this.parent.mostCurrent._spinnerostan.getSelectedIndex()<1) { 
                            this.state = 6;
                        }
                        if (true) break;

                    case 6:
                        this.state = 7;
                        _showpromptdialog("توجه","لطفا استان مورد نظر خود را انتخاب کنید",this.parent.mostCurrent._pd.DIALOG_TYPE_WARNING);
                        this.parent.mostCurrent._spinnerostan.showDropDown();
                        // Returning here without a WaitFor ends the sub, since nothing resumes it;
                        // the next click creates a new sub.
                        return;

                    case 7:
                        this.state = 10;
                        if (this.parent.mostCurrent._spinnershahr.getSelectedIndex()<1) { 
                            this.state = 9;
                        }
                        if (true) break;

                    case 9:
                        this.state = 10;
                        _showpromptdialog("توجه","لطفا شهر مورد نظر خود را انتخاب کنید",this.parent.mostCurrent._pd.DIALOG_TYPE_WARNING);
                        this.parent.mostCurrent._spinnershahr.showDropDown();
                        return;

                    case 10:
                        this.state = 13;
                        // The first phone must have at least five characters, e.g. "12345" passes
                        // and "1234" fails.
                        if (this.parent.mostCurrent._edittel1.getText().length()<5) { 
                            this.state = 12;
                        }
                        if (true) break;

                    case 12:
                        this.state = 13;
                        _showpromptdialog("توجه","لطفا شماره تماس را با کد شهر به صورت صحیح وارد کنید",this.parent.mostCurrent._pd.DIALOG_TYPE_WARNING);
                        this.parent.mostCurrent._edittel1.RequestFocus();
                        return;

                    case 13:
                        this.state = 14;
                        if (true) break;

                    case 14:
                        this.state = 15;
                        // The progress dialog stays up until state 25 or state 27 hides it.
                        anywheresoftware.b4a.keywords.Common.ProgressDialogShow(gostareshact.mostCurrent.activityBA,BA.ObjectToCharSequence("در حال ارسال اطلاعات"));
                        _usertell = "";
                        if (true) break;

                    case 15:
                        // if
                        this.state = 18;
                        // When the logo.png map exists, its num value is sent as usertell;
                        // otherwise usertell is empty.
                        if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"logo.png")) { 
                            this.state = 17;
                        }
                        if (true) break;

                    case 17:
                        // the stored user map (saved as "logo.png") holds the user's phone number
                        this.state = 18;
                        _mu = new anywheresoftware.b4a.objects.collections.Map();
                        _mu.Initialize();
                        // ReadMap replaces the empty map just created.
                        _mu = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"logo.png");
                        _usertell = BA.ObjectToString(_mu.Get((Object)("num")));
                        if (true) break;

                    case 18:
                        this.state = 19;
                        _j = new ir.landalin.prescription.httpjob();
                        _j._initialize(processBA,"",gostareshact.getObject());
                        // Every field is URL-encoded as UTF-8, and spinner texts are sent as they
                        // appear, with any padding spaces encoded as "+", e.g. "     X     "
                        // becomes "+++++X+++++".
                        _j._poststring(gostareshact._serverurl+"gostareshNew.php","usertell="+URLEncoder.encode(_usertell,"UTF-8")+"&title="+URLEncoder.encode(gostareshact._pagetitle,"UTF-8")+"&shahr="+URLEncoder.encode(this.parent.mostCurrent._spinnershahr.getText(),"UTF-8")+"&ostan="+URLEncoder.encode(this.parent.mostCurrent._spinnerostan.getText(),"UTF-8")+"&lat="+URLEncoder.encode(this.parent.mostCurrent._editlat.getText(),"UTF-8")+"&lan="+URLEncoder.encode(this.parent.mostCurrent._editlon.getText(),"UTF-8")+"&tell1="+URLEncoder.encode(this.parent.mostCurrent._edittel1.getText(),"UTF-8")+"&tell2="+URLEncoder.encode(this.parent.mostCurrent._edittel2.getText(),"UTF-8")+"&tell3="+URLEncoder.encode(this.parent.mostCurrent._edittel3.getText(),"UTF-8")+"&tell4="+URLEncoder.encode(this.parent.mostCurrent._edittel4.getText(),"UTF-8")+"&name="+URLEncoder.encode(this.parent.mostCurrent._editname.getText(),"UTF-8"));
                        // jobdone resumes the sub in state 33, which stores the job.
                        anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
                        this.state = 33;
                        return;
                    case 33:
                        this.state = 19;
                        _job = (ir.landalin.prescription.httpjob) result[0];
                        if (true) break;

                    case 19:
                        // if
                        this.state = 32;
                        if (_j._success) { 
                            this.state = 21;
                        }
                        else {
                            this.state = 27;
                        }if (true) break;

                    case 21:
                        this.state = 22;
                        anywheresoftware.b4a.keywords.Common.LogImpl("17733286",_job._getstring(),0);
                        if (true) break;

                    case 22:
                        // if
                        this.state = 25;
                        // Success requires the response text to contain "inserok"; any other text
                        // only hides the progress, with no message.
                        if (_job._getstring().contains("inserok")) { 
                            this.state = 24;
                        }if (true) break;

                    case 24:
                        this.state = 25;
                        // The form is hidden and a success prompt appears; in _pd_click a success
                        // dialog is only dismissed.
                        this.parent.mostCurrent._scrollviewadd.setVisible(anywheresoftware.b4a.keywords.Common.False);
                        _showpromptdialog("تبریک","اطلاعات با موفقیت ارسال شد و پس از بررسی منتشر خواهد شد",this.parent.mostCurrent._pd.DIALOG_TYPE_SUCCESS);
                        if (true) break;

                    case 25:
                        this.state = 32;
                        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        if (true) break;

                    case 27:
                        this.state = 28;
                        // A failed request hides the progress and waits for the non-cancelable
                        // error dialog; either answer ends at state 32.
                        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                        anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید"),BA.ObjectToCharSequence("خطا در ارتباط با سرور"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
                        anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 34;
                        return;
                    case 34:
                        this.state = 28;
                        _result1 = (Integer) result[0];
                        if (true) break;

                    case 28:
                        // if
                        this.state = 31;
                        if (_result1==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
                            this.state = 30;
                        }
                        if (true) break;

                    case 30:
                        this.state = 31;
                        if (true) break;

                    case 31:
                        this.state = 32;
                        if (true) break;

                    case 32:
                        this.state = -1;
                        _j._release();
                        if (true) break;
                }
            }
        }
    }

	/**
	 * Sets up the screen on each creation: loads the main layout, the list and the slide menu,
	 * opens the database, reads contact mode from log1, and then either downloads the entry list
	 * on the first creation or restores it from the "go" cache. Exceptions thrown while catchState
	 * is non-zero jump to that state instead of escaping.
	 */
	public static class ResumableSub_Activity_Create extends BA.ResumableSub {
		/**
		 * The network value from log1; only 1 turns on contact mode.
		 */
		int _network = 0;
		httpjob _j = null;
		httpjob _job = null;
		Map _mx = null;
		int _result1 = 0;
		gostareshact parent;
		boolean _firsttime;

		public ResumableSub_Activity_Create(gostareshact parent, boolean _firsttime) {
			this.parent = parent;
			this._firsttime = _firsttime;
		}

		@Override
		public void resume(BA ba, Object[] results) throws Exception {
			while (true) {
				try {
					switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						// Loading GostareshFrm binds _panelcon, _labeltitlecv, _labreport and the
						// other screen views the handlers use.
						mostCurrent._activity.LoadLayout("GostareshFrm", mostCurrent.activityBA);
						// The list raises its events with the sv1 prefix, aimed at this class.
						mostCurrent._listview._initialize(mostCurrent.activityBA, gostareshact.getObject(), "sv1");
						// The list fills _panelcon; detail cards are added on top of it later.
						mostCurrent._panelcon.AddView(mostCurrent._listview._asview().getObject(), 0, 0,
								mostCurrent._panelcon.getWidth(), mostCurrent._panelcon.getHeight());
						// The marker icon is loaded once and used by every marker the detail paths
						// create.
						mostCurrent._markericon.Initialize(Common.LoadBitmap(File.getDirAssets(), "myloc_marker.png").getObject());
						mostCurrent._slidemenu._initialize(mostCurrent.activityBA);
						break;
					case 1:
						state = 4;
						// The same first-run copy as _initdatabase, which _activity_resume runs
						// again afterwards.
						if (!File.Exists(File.getDirInternal(), "prescription7.db")) {
							state = 3;
						}
						break;
					case 3:
						// copy the bundled database on first run
						state = 4;
						File.Copy(File.getDirAssets(), "prescription7.db", File.getDirInternal(), "prescription7.db");
						break;
					case 4:
						state = 5;
						mostCurrent._database.Initialize(File.getDirInternal(), "prescription7.db", false);
						// Initialized empty so the map can be used even when log1 is missing.
						mostCurrent._settingsmap.Initialize();
						break;
					case 5:
						state = 18;
						if (File.Exists(File.getDirInternal(), "log1")) {
							state = 7;
						}
						break;
					case 7:
						state = 8;
						break;
					case 8:
						state = 10;
						// From here until state 17 clears it, an exception while reading log1
						// jumps to state 16, which logs it and carries on with contact mode
						// unchanged.
						catchState = 16;
						break;
					case 10:
						state = 11;
						catchState = 16;
						// ReadMap replaces the empty map with the stored one.
						mostCurrent._settingsmap = File.ReadMap(File.getDirInternal(), "log1");
						_network = (int) BA.ObjectToNumber(mostCurrent._settingsmap.Get("network"));
						break;
					case 11:
						state = 14;
						// Only a value of exactly 1 turns on contact mode (_contactmode). No path in
						// this sub sets the flag back to false.
						if (_network == 1) {
							state = 13;
						}
						break;
					case 13:
						state = 14;
						_contactmode = true;
						break;
					case 14:
						state = 17;
						break;
					case 16:
						state = 17;
						catchState = 0;
						// Logs the caught exception; creation then continues through state 17.
						Common.LogImpl("15701654", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
						break;
					case 17:
						state = 18;
						catchState = 0;
						break;
					case 18:
						state = 47;
						// The first creation in the process downloads the list; later ones restore
						// it from the cache file.
						if (_firsttime) {
							state = 20;
						} else {
							state = 42;
						}
						break;
					case 20:
						state = 21;
						Common.ProgressDialogShow2(mostCurrent.activityBA,
								BA.ObjectToCharSequence("\u062f\u0631\u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),
								false);
						_j = new httpjob();
						_j._initialize(processBA, "", gostareshact.getObject());
						// The same request as _loadnotify; jobdone resumes the sub at state 48
						// with the job.
						_j._poststring(_serverurl + "gostaresh.php", "state=0");
						Common.WaitFor("jobdone", processBA, this, _j);
						state = 48;
						// Returning pauses the sub here, and afterFirstLayout goes on to raise
						// activity_resume while the download runs.
						return;
					case 21:
						state = 40;
						if (_j._success) {
							state = 23;
						} else {
							state = 35;
						}
						break;
					case 23:
						state = 24;
						break;
					case 24:
						state = 33;
						// A response of 12 characters or fewer takes the error dialog in state 28
						// instead of being parsed.
						if (_job._getstring().length() > 12) {
							state = 26;
						} else {
							state = 28;
						}
						break;
					case 26:
						// parse the received list and cache its last entry
						state = 33;
						mostCurrent._cachefile.Initialize(File.getDirInternal(), "go", false);
						mostCurrent._itemlist.Initialize();
						mostCurrent._jsonparser.Initialize(_job._getstring());
						mostCurrent._itemlist = mostCurrent._jsonparser.NextArray();
						// As in _loadnotify, the last top-level element becomes the item list,
						// which is cached under List1 at position 1.
						mostCurrent._itemlist.setObject((java.util.List) mostCurrent._itemlist.Get(mostCurrent._itemlist.getSize() - 1));
						_mx = new Map();
						_mx.Initialize();
						_mx.Put("List1", mostCurrent._itemlist.getObject());
						mostCurrent._cachefile.WriteB4XObject(_mx.getObject(), 1L);
						mostCurrent._cachefile.Close();
						Common.ProgressDialogHide();
						break;
					case 28:
						state = 29;
						Common.ProgressDialogHide();
						// Non-cancelable dialog with only OK; the answer arrives at state 49, and
						// a POSITIVE answer finishes the screen.
						Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),
								BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),
								"OK", "", "",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
								(Bitmap) Common.Null), processBA, false);
						Common.WaitFor("msgbox_result", processBA, this, null);
						state = 49;
						return;
					case 29:
						state = 32;
						if (_result1 == Common.DialogResponse.POSITIVE) {
							state = 31;
						}
						break;
					case 31:
						state = 32;
						mostCurrent._activity.Finish();
						break;
					case 32:
						state = 33;
						break;
					case 33:
						state = 40;
						break;
					case 35:
						state = 36;
						Common.ProgressDialogHide();
						// The failed-request dialog works the same way, with its answer arriving
						// at state 50.
						Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),
								BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),
								"OK", "", "",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
								(Bitmap) Common.Null), processBA, false);
						Common.WaitFor("msgbox_result", processBA, this, null);
						state = 50;
						return;
					case 36:
						state = 39;
						if (_result1 == Common.DialogResponse.POSITIVE) {
							state = 38;
						}
						break;
					case 38:
						state = 39;
						mostCurrent._activity.Finish();
						break;
					case 39:
						state = 40;
						break;
					case 40:
						state = 47;
						// The download job is released on every first-creation path.
						_j._release();
						break;
					case 42:
						state = 43;
						break;
					case 43:
						state = 46;
						// Without the cache file, _itemlist stays the empty list object made by
						// _globals.
						if (File.Exists(File.getDirInternal(), "go")) {
							state = 45;
						}
						break;
					case 45:
						// restore the cached list
						state = 46;
						mostCurrent._itemlist.Initialize();
						mostCurrent._cachefile.Initialize(File.getDirInternal(), "go", false);
						_mx = new Map();
						_mx.Initialize();
						// Reads position 1, where the download path writes, and then takes the
						// list stored under List1.
						_mx.setObject((Map.MyMap) mostCurrent._cachefile.ReadB4XObject(1L));
						mostCurrent._cachefile.Close();
						mostCurrent._itemlist.setObject((java.util.List) _mx.Get("List1"));
						break;
					case 46:
						state = 47;
						break;
					case 47:
						state = -1;
						break;
					case 48:
						state = 21;
						// These states store the resumed result and go back to the state that
						// tests it.
						_job = (httpjob) results[0];
						break;
					case 49:
						state = 29;
						_result1 = (Integer) results[0];
						break;
					case 50:
						state = 36;
						_result1 = (Integer) results[0];
						break;
					default:
						break;
					}
				} catch (Exception e) {
					// Outside a try region catchState is 0 and the exception propagates; inside
					// one, the sub jumps to the catch state and records the exception so
					// LastException can return it.
					if (catchState == 0)
						throw e;
					state = catchState;
					processBA.setLastException(e);
				}
			}
		}
	}
}
