/*
 * Runs a two-step phone-number login screen on the B4A runtime: the Android lifecycle callbacks
 * forward to processBA, which raises the lowercase event subs further down, such as
 * activity_create, button1_click and timer1_tick. The first tap on button1 posts the typed number
 * to the server's login.php. A long enough reply is parsed by fixed character positions into the
 * static _my* fields, those values fill _appdata, and the screen switches to code entry with a
 * three-minute countdown. A second tap compares the typed code with _myhsh. When they match and
 * the server answers "reactiv", it writes _appdata to a file, downloads _bankurl as bank.zip
 * through _downloadfile and unzips it. Static fields carry this state between taps, so the code
 * step depends on the phone step having run earlier in the same process.
 */
package ir.landalin.prescription;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import cn.refactor.lib.colordialog.PromptDialog;

import com.example.hitex_affectationdialog.Hitex_PromptDialog;

import flm.b4a.archiver.ArchiverForB4A;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static processBA outlives instances. activityBA, _activity and the view wrappers belong to
 * the single instance that afterFirstLayout sets up.
 */
public class loginact extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every event sub below reaches its views
	 * through it, so they can only run while it is non-null.
	 */
	public static loginact mostCurrent;
	/**
	 * Guards WaitForLayout so setup runs once per created instance; onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process, which receives it as _firsttime.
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
     * Weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Download source used by the reactivation branch of the code step; assigned in
     * _process_globals.
     */
    public static String _bankurl = "";
    /**
     * Number accepted in the phone step, later sent url-encoded as tellnum in the code step.
     */
    public static String _tell = "";
    /**
     * Absolute end time of the countdown in DateTime.getNow milliseconds, not a remaining
     * duration.
     */
    public static long _timeleft = 0L;
    /**
     * Becomes true once the countdown reaches 0:0; only then does tapping labeltimer restart it.
     */
    public static boolean _blockbtnslb = false;
    public static String _activationcode = "";
    /**
     * Holds the one-time code taken from the first six characters of the phone-step reply,
     * compared against the typed code in the second step.
     */
    public static int _myhsh = 0;
    /**
     * Sent back as overactive in the code-step post; _mydir through _mynetstat are single digits
     * that are copied into _appdata.
     */
    public static int _myovr = 0;
    public static int _mydir = 0;
    public static int _mydrg = 0;
    public static int _myatl = 0;
    public static int _mydrgact = 0;
    public static int _myvac = 0;
    public static int _mynetstat = 0;
public Common __c = null;
public slidemenu _slidemenu = null;
public PanelWrapper _panelcon = null;
public LabelWrapper _labelmenu = null;
public LabelWrapper _labeltimer = null;
public LabelWrapper _label4 = null;
public ButtonWrapper _button1 = null;
public EditTextWrapper _edittext1 = null;
public Timer _timer1 = null;
public LabelWrapper _label2 = null;
public Hitex_PromptDialog _promptdialog = null;
public InputDialog.CustomLayoutDialog _customdialog = null;
public Map _appdata = null;
public ArchiverForB4A _archiver = null;
public LabelWrapper _label3p = null;
public ProgressBarWrapper _progressbar1p = null;
public LabelWrapper _label2p = null;
public LabelWrapper _labelp = null;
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
public prescriptionact _prescriptionact = null;
public aboutact _aboutact = null;
public downloadservice _downloadservice = null;
public drugsact _drugsact = null;
public drugsdetailact _drugsdetailact = null;
public drugsinteractionact _drugsinteractionact = null;
public payact _payact = null;
public prescriptioncommentact _prescriptioncommentact = null;
public prescriptiondetailact _prescriptiondetailact = null;
public prescriptionprivatecomact _prescriptionprivatecomact = null;
public splintact _splintact = null;
public utils _utils = null;
public vaccinact _vaccinact = null;
public vaccindetailact _vaccindetailact = null;
public httputils2service _httputils2service = null;

/**
 * Calls main's static initializeProcessGlobals by reflection; any failure, including a missing
 * class or method, is rethrown unchecked, so activity setup stops.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is built only once per process; loadHtSubs registers this class's subs so that
		// events raised by name can find them.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "ir.landalin.prescription", "ir.landalin.prescription.loginact");
			
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (loginact).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises resume, so events cannot reach subs before
        // the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, which is why this block
		// comes first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; when the helper returns true, layout polling starts
        // here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a non-zero width, then fixes the measured
	 * size into the layout params and runs afterFirstLayout once. It quits early if setup already
	 * ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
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
	private void afterFirstLayout() {
        // Another instance may have become current while the layout was pending; only the current
        // one builds activityBA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.landalin.prescription", "ir.landalin.prescription.loginact");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for each newly built screen.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.prescription.loginact", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: _globals creates the wrappers for _panelcon, _slidemenu and _timer1
        // that _activity_create then loads and initializes, and activity_resume follows only after
        // both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (loginact) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have replaced or finished this instance, in which case resume is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (loginact) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt, so that items added during create
        // appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
try {
                    Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
                } catch (Exception e) {
                    e.printStackTrace();
             }
        }
	}
	/**
	 * Collects items that onCreateOptionsMenu turns into real menu entries; the list is created
	 * lazily on first use.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu entirely and the item list is skipped.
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
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which places the item in
                        // the action bar when space allows.
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul; a tap raises that name plus "_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	} 
    @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar home arrow is routed to activity_actionbarhomeclick; other items go to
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
       // Raised only when the sub exists, which avoids an event lookup on every focus change.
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
    public static Class<?> getObject() {
		return loginact.class;
	}
	/**
	 * Cached results of subExists; they stay null until the first key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handled in a posted runnable and onKeyDown returns true
			// at once, so the choice between consuming the key and finishing comes later. Other
			// keys are decided synchronously.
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
		 * A null or true result from activity_keypress consumes the key. A false result on Back
		 * finishes the activity. A false result on any other key returns false, so onKeyDown falls
		 * through to super.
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
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: null or true consumes the key, false lets the default
			// handling run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout runs, so a pause before then has nothing to
        // report.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (loginact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runs return without
        // doing anything; previousOne is kept only for an instance that is not finishing.
        mostCurrent = null;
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised inline, so it runs after onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference; run drops the event if this instance is no longer the current
     * one, for example when it paused again before the post ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			loginact mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (loginact) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first, then the hook sees the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission; a grant result of 0 is
     * PERMISSION_GRANTED, so it is passed as true.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Loads the empty-named layout into the activity and "LoginFrm" into _panelcon. The 1000 ms timer
 * raises timer1_tick but stays disabled until the phone step succeeds.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("",mostCurrent.activityBA);
mostCurrent._panelcon.LoadLayout("LoginFrm",mostCurrent.activityBA);
mostCurrent._slidemenu._initialize(mostCurrent.activityBA);
mostCurrent._timer1.Initialize(processBA,"timer1",(long) (1000));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Reapplies the edit box border on every resume; Initialize2 takes fill color, corner radius,
 * border width and border color.
 */
public static String  _activity_resume() throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
_cd.Initialize2((int) (-1381654),(int) (6),(int) (2),(int) (-16742451));
mostCurrent._edittext1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
return "";
}
/**
 * Each tap starts a fresh state machine at state 0; nothing carries over from an earlier tap
 * except the static fields.
 */
public static void  _button1_click() throws Exception{
ResumableSub_Button1_Click rsub = new ResumableSub_Button1_Click(null);
rsub.resume(processBA, null);
}
public static void  _jobdone(httpjob _job) throws Exception{
}
public static void  _complete(boolean _success) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Returns the wrapper right after the first resume suspends on the download, so the caller can
 * Wait For "complete" on it.
 */
public static Common.ResumableSubWrapper  _downloadfile(String _url,String _dir,String _filename) throws Exception{
ResumableSub_DownloadFile rsub = new ResumableSub_DownloadFile(null,_url,_dir,_filename);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * A hand-built state machine: resume loops, with each case setting the next state. A break
 * continues the loop, a return suspends, and state -1 ends the sub.
 */
public static class ResumableSub_DownloadFile extends BA.ResumableSub {
public ResumableSub_DownloadFile(loginact parent,String _url,String _dir,String _filename) {
this.parent = parent;
this._url = _url;
this._dir = _dir;
this._filename = _filename;
}
loginact parent;
String _url;
String _dir;
String _filename;
httpjob _j = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);
return;
}
case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",loginact.getObject());
_j._download(_url);
// Suspends until jobdone is raised for _j; the next resume enters state 5 with the finished job in
// result[0].
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 5;
return;
case 5:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 4;
// A failed download skips to state 4 without touching any file.
if (_j._success) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_out = new File.OutputStreamWrapper();
// Append is false, so an existing file of that name is overwritten.
_out = File.OpenOutput(_dir,_filename,false);
File.Copy2(_j._getinputstream().getObject(),_out.getObject());
_out.Close();
break;

// Reached on both success and failure: the job is released, and its success flag is returned to
// whoever waits on "complete".
case 4:
this.state = -1;
_j._release();
Common.ReturnFromResumableSub(this,_j._success);
return;

default:
break;
    }
}
}
}
/**
 * States 3 to 33 handle the code step and 35 to 65 the phone step; 66 ends the sub. States 67 to
 * 73 are where each Wait For resumes.
 */
public static class ResumableSub_Button1_Click extends BA.ResumableSub {
public ResumableSub_Button1_Click(loginact parent) {
this.parent = parent;
}
loginact parent;
httpjob _j2 = null;
Phone _app = null;
String _dev = "";
httpjob _job2 = null;
boolean _success = false;
int _result1 = 0;
httpjob _j = null;
httpjob _job = null;
ColorDrawable _draw = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
return;
}
case 0:
this.state = 1;
// Converts Persian digits first, so the length check and number parsing below see Latin digits.
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_toenglishnumber(mostCurrent._edittext1.getText())));
break;

case 1:
this.state = 66;
// label4's visibility acts as the phase flag; it is hidden until a valid phone-step reply shows it
// in state 51.
if (mostCurrent._label4.getVisible()) { 
this.state = 3;
}else {
this.state = 35;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 33;
// Double.parseDouble throws NumberFormatException on empty or non-numeric text, which ends the
// sub. If the reply began with 123456, then _myhsh is 123456 and typing 123456 matches.
if (_myhsh == Double.parseDouble(mostCurrent._edittext1.getText())) { 
this.state = 6;
}else {
this.state = 32;
}
break;

case 6:
this.state = 7;
_j2 = new httpjob();
_j2._initialize(processBA,"",loginact.getObject());
_app = new Phone();
_dev = "";
_dev = "<<<Get as google "+B4AApplication.getVersionName()+" "+Phone.getManufacturer()+": "+Phone.getModel()+" -- "+Phone.getProduct()+" -- sdk:"+BA.NumberToString(Phone.getSdkVersion())+">>>";
// Posts tellnum, udid from _getudid, the device description and _myovr; the reply text arrives
// through _job2.
_j2._poststring(info._serverurl+"login.php","tellnum="+java.net.URLEncoder.encode(_tell,"UTF-8")+"&udid="+_getudid()+"&dev="+_dev+"&overactive="+BA.NumberToString(_myovr));
Common.WaitFor("jobdone", processBA, this, (Object)(_j2));
this.state = 67;
return;
case 67:
this.state = 7;
_job2 = (httpjob) result[0];
break;

case 7:
this.state = 30;
if (_j2._success) { 
this.state = 9;
}else {
this.state = 25;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 23;
// Only an exact "reactiv" reply leads to the download; any other successful reply shows the error
// message box.
if ((_job2._getstring()).equals("reactiv")) { 
this.state = 12;
}else {
this.state = 18;
}
break;

case 12:
this.state = 13;
// Saves the _appdata map filled in the phone step under "log1" in the internal directory before
// the data download begins.
File.WriteMap(File.getDirInternal(),"log1",mostCurrent._appdata);
// The last argument false makes the progress dialog non-cancelable; the unzip progress handler
// hides it.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc \u067e\u0627\u06cc\u06af\u0627\u0647 \u062f\u0627\u062f\u0647\u060c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0646\u0634\u0648\u06cc\u062f"),false);
Common.LogImpl("","start download",0);
Common.LogImpl("",BA.ObjectToString(File.Exists(File.getDirInternal(),"bank.zip")),0);
// Suspends on the wrapper returned by _downloadfile; result[0] is its boolean success flag.
Common.WaitFor("complete", processBA, this, (Object)(_downloadfile(_bankurl,File.getDirInternal(),"bank.zip")));
this.state = 68;
return;
case 68:
this.state = 13;
_success = (Boolean) result[0];
break;

case 13:
this.state = 16;
if (_success) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
Common.LogImpl("",BA.ObjectToString(File.Exists(File.getDirInternal(),"bank.zip")),0);
// Extracts bank.zip into the same internal directory it was downloaded to.
mostCurrent._archiver.UnZip(processBA,File.getDirInternal(),"bank.zip",File.getDirInternal(),"");
break;

case 16:
this.state = 23;
break;

case 18:
this.state = 19;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("", processBA, this, null);
this.state = 69;
return;
case 69:
this.state = 19;
_result1 = (Integer) result[0];
break;

case 19:
this.state = 22;
// Both the positive response and any other one continue to the same end state; nothing further
// happens here.
if (_result1==DialogResponse.POSITIVE) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 23;
break;

case 23:
this.state = 30;
break;

case 25:
this.state = 26;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("", processBA, this, null);
this.state = 70;
return;
case 70:
this.state = 26;
_result1 = (Integer) result[0];
break;

case 26:
this.state = 29;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 28;
}
break;

case 28:
this.state = 29;
break;

case 29:
this.state = 30;
break;

case 30:
this.state = 33;
// Reached after both the success and the failure branch, so _j2 is released once per code-step
// post.
_j2._release();
break;

case 32:
this.state = 33;
// Wrong code: the prompt uses DIALOG_TYPE_WRONG, which _pd_click closes without navigating.
_showpromptdialog("","\u06a9\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a",mostCurrent._promptdialog.DIALOG_TYPE_WRONG);
break;

case 33:
this.state = 66;
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 39;
// Numbers shorter than 9 characters are rejected, for example "0912"; the return ends this run
// before any request is made.
if (mostCurrent._edittext1.getText().length()<9) { 
this.state = 38;
}
break;

case 38:
this.state = 39;
_showpromptdialog("","\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0631\u0627 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",mostCurrent._promptdialog.DIALOG_TYPE_WRONG);
return;

case 39:
this.state = 40;
// Kept in a static field so the code step can resend it.
_tell = mostCurrent._edittext1.getText();
_j = new httpjob();
_j._initialize(processBA,"",loginact.getObject());
_j._poststring(info._serverurl+"login.php","tell="+java.net.URLEncoder.encode(_tell,"UTF-8"));
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 71;
return;
case 71:
this.state = 40;
_job = (httpjob) result[0];
break;

case 40:
this.state = 65;
if (_j._success) { 
this.state = 42;
}else {
this.state = 60;
}
break;

case 42:
this.state = 43;
Common.LogImpl("",BA.NumberToString(_job._getstring().length()),0);
break;

case 43:
this.state = 46;
// Replies are tested in order: "overactive", then "nobuy", then length; each of the first two
// shows its prompt and ends the run.
if ((_job._getstring()).equals("overactive")) { 
this.state = 45;
}
break;

case 45:
this.state = 46;
_showpromptdialog("","\u062a\u0639\u062f\u0627\u062f \u062f\u0641\u0639\u0627\u062a \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0634\u0645\u0627 \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0645\u06cc \u0628\u0627\u0634\u062f \u0644\u0637\u0641\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f",mostCurrent._promptdialog.DIALOG_TYPE_WRONG);
Common.ProgressDialogHide();
return;

case 46:
this.state = 49;
if ((_job._getstring()).equals("nobuy")) { 
this.state = 48;
}
break;

case 48:
this.state = 49;
// The warning type makes _pd_click open activationact when the user taps the button.
_showpromptdialog("","\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0646\u0627\u0645 \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f\u060c \u0644\u0637\u0641\u0627 \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f",mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
Common.ProgressDialogHide();
return;

case 49:
this.state = 58;
// A reply longer than 43 characters is taken as the data reply; anything shorter falls to the
// error message box.
if (_job._getstring().length()>43) { 
this.state = 51;
}else {
this.state = 53;
}
break;

case 51:
this.state = 58;
// Switches the screen to code entry: label4 becomes visible and so marks the next tap as the code
// step, and the 3-minute countdown starts.
mostCurrent._label4.setVisible(true);
mostCurrent._labeltimer.setVisible(true);
_startcountdownsub((int) (3));
mostCurrent._timer1.setEnabled(true);
mostCurrent._label2.setText(BA.ObjectToCharSequence("\u06a9\u062f \u06cc\u06a9\u0628\u0627\u0631 \u0645\u0635\u0631\u0641 :"));
_draw = new ColorDrawable();
_draw.Initialize2((int) (-1381654),(int) (6),(int) (2),(int) (-2141100));
mostCurrent._edittext1.setBackground((android.graphics.drawable.Drawable)(_draw.getObject()));
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext1.setHint("\u06a9\u062f \u06cc\u06a9\u0628\u0627\u0631 \u0645\u0635\u0631\u0641");
mostCurrent._button1.setText(BA.ObjectToCharSequence(""));
_activationcode = _job._getstring();
// Each value is read from fixed positions: characters 0 to 5, then single digits at indexes 11,
// 19, 26, 32, 41, 49 and 58. The reply must therefore reach index 58, and a non-digit at any of
// these positions throws.
_myhsh = (int)(Double.parseDouble(_job._getstring().substring((int) (0),(int) (6))));
_myovr = (int)(Double.parseDouble(_job._getstring().substring((int) (11),(int) (12))));
_mydir = (int)(Double.parseDouble(_job._getstring().substring((int) (19),(int) (20))));
_mydrg = (int)(Double.parseDouble(_job._getstring().substring((int) (26),(int) (27))));
_myatl = (int)(Double.parseDouble(_job._getstring().substring((int) (32),(int) (33))));
_mydrgact = (int)(Double.parseDouble(_job._getstring().substring((int) (41),(int) (42))));
_myvac = (int)(Double.parseDouble(_job._getstring().substring((int) (49),(int) (50))));
_mynetstat = (int)(Double.parseDouble(_job._getstring().substring((int) (58),(int) (59))));
// Initialize empties the map before the six keys are added.
mostCurrent._appdata.Initialize();
mostCurrent._appdata.Put((Object)("status"),(Object)(_mydir));
mostCurrent._appdata.Put((Object)("drugs"),(Object)(_mydrg));
mostCurrent._appdata.Put((Object)("atel"),(Object)(_myatl));
mostCurrent._appdata.Put((Object)("drugact"),(Object)(_mydrgact));
mostCurrent._appdata.Put((Object)("vaccin"),(Object)(_myvac));
mostCurrent._appdata.Put((Object)("network"),(Object)(_mynetstat));
break;

case 53:
this.state = 54;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("", processBA, this, null);
this.state = 72;
return;
case 72:
this.state = 54;
_result1 = (Integer) result[0];
break;

case 54:
this.state = 57;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 56;
}
break;

case 56:
this.state = 57;
// A positive response closes the login screen; any other response leaves it open for another try.
mostCurrent._activity.Finish();
break;

case 57:
this.state = 58;
break;

case 58:
this.state = 65;
break;

case 60:
this.state = 61;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("", processBA, this, null);
this.state = 73;
return;
case 73:
this.state = 61;
_result1 = (Integer) result[0];
break;

case 61:
this.state = 64;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 63;
}
break;

case 63:
this.state = 64;
mostCurrent._activity.Finish();
break;

case 64:
this.state = 65;
break;

case 65:
this.state = 66;
// Releases _j after both the reply handling and the failure message.
_j._release();
break;

case 66:
this.state = -1;
break;

default:
break;
    }
}
}
}
public static String  _toenglishnumber(String _text) throws Exception{
// replaces each Persian digit with its Latin counterpart
for (int _i = 0; _i <= 9; _i++) {
_text = _text.replace("\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".substring(_i,_i + 1),BA.NumberToString(_i));
}
return _text;
}
/**
 * Below API 9 it uses the android_id setting; otherwise it uses Build.SERIAL, falling back to
 * android_id when the serial reads "unknown", and to PhoneId.GetDeviceId when the result is empty.
 */
public static String  _getudid() throws Exception{
new Phone();
Reflection _reflection = new Reflection();
new Phone.PhoneId();
String _id;
if ((int)(BA.ObjectToNumber(_reflection.GetStaticField("android.os.Build$VERSION","SDK_INT")))<9) { 
_id = Phone.GetSettings("android_id");
}else {
_id = BA.ObjectToString(_reflection.GetStaticField("android.os.Build","SERIAL"));
if (_id.toLowerCase().equals("unknown")) { 
_id = Phone.GetSettings("android_id");
}
}
return _id.toLowerCase().equals("") || _id == null ? Phone.PhoneId.GetDeviceId() : _id;
}
/**
 * Raised through initializeGlobals for each new instance; it also resets the static code-step
 * state, so a recreated screen starts again at the phone step.
 */
public static String  _globals() throws Exception{
_tell = "";
mostCurrent._slidemenu = new slidemenu();
mostCurrent._panelcon = new PanelWrapper();
mostCurrent._labelmenu = new LabelWrapper();
mostCurrent._labeltimer = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._timer1 = new Timer();
_timeleft = 0L;
mostCurrent._label2 = new LabelWrapper();
_blockbtnslb = false;
mostCurrent._promptdialog = new Hitex_PromptDialog();
mostCurrent._customdialog = new InputDialog.CustomLayoutDialog();
_activationcode = "";
_myhsh = 0;
_myovr = 0;
_mydir = 0;
_mydrg = 0;
_myatl = 0;
_mydrgact = 0;
_myvac = 0;
_mynetstat = 0;
mostCurrent._appdata = new Map();
mostCurrent._archiver = new ArchiverForB4A();
mostCurrent._label3p = new LabelWrapper();
mostCurrent._progressbar1p = new ProgressBarWrapper();
mostCurrent._label2p = new LabelWrapper();
mostCurrent._labelp = new LabelWrapper();
return "";
}
/**
 * Opens the activation screen.
 */
public static String  _label3_click() throws Exception{
Common.StartActivity(processBA,(Object)(activationact.getObject()));
return "";
}
/**
 * Opens an external web profile with an ACTION_VIEW intent.
 */
public static String  _labelins_click() throws Exception{
IntentWrapper _ii = null;
_ii = new IntentWrapper();
_ii.Initialize(_ii.ACTION_VIEW,"https://instagram.com/sampleprofile");
Common.StartActivity(processBA,(Object)(_ii.getObject()));
return "";
}
/**
 * Toggles the slide menu that _activity_create initialized.
 */
public static String  _labelmenu_click() throws Exception{
mostCurrent._slidemenu._togglemenu();
return "";
}
/**
 * Opens another external profile link with an ACTION_VIEW intent.
 */
public static String  _labeltel_click() throws Exception{
IntentWrapper _ii = null;
_ii = new IntentWrapper();
_ii.Initialize(_ii.ACTION_VIEW,"https://t.me/sampleprofile");
Common.StartActivity(processBA,(Object)(_ii.getObject()));
return "";
}
/**
 * Acts only after the countdown has expired; it then restarts the timer and a new 3-minute window.
 */
public static String  _labeltimer_click() throws Exception{
if (_blockbtnslb) { 
mostCurrent._timer1.setEnabled(true);
_startcountdownsub((int) (3));
}
return "";
}
/**
 * Opens the website category link with an ACTION_VIEW intent.
 */
public static String  _labelweb_click() throws Exception{
IntentWrapper _ii = null;
_ii = new IntentWrapper();
_ii.Initialize(_ii.ACTION_VIEW,"https://www.site.example/?cat=2");
Common.StartActivity(processBA,(Object)(_ii.getObject()));
return "";
}
/**
 * Sender is the PromptDialog whose button fired. Warning opens activationact; success finishes,
 * exits and starts main. Every type then dismisses _promptdialog.
 */
public static String  _pd_click() throws Exception{
Hitex_PromptDialog _dialog = null;
_dialog = new Hitex_PromptDialog();
_dialog.setObject((PromptDialog)(Common.Sender(mostCurrent.activityBA)));
if (_dialog.getDialogType()==_dialog.DIALOG_TYPE_WARNING) { 
Common.StartActivity(processBA,(Object)(activationact.getObject()));
}
if (_dialog.getDialogType()==_dialog.DIALOG_TYPE_SUCCESS) { 
mostCurrent._activity.Finish();
Common.ExitApplication();
Common.StartActivity(processBA,(Object)(main.getObject()));
}
mostCurrent._promptdialog.Dismiss();
return "";
}
/**
 * Runs once per process; the value becomes the download source for the reactivation step.
 */
public static String  _process_globals() throws Exception{
_bankurl = BA.__b(new byte[]{}, 65766);
return "";
}
/**
 * Reinitializes the shared _promptdialog on each call, so settings from an earlier prompt do not
 * carry over. The fonts are applied to the title and content labels after Show.
 */
public static String  _showpromptdialog(String _headertext,String _contenttext,int _dialogtype) throws Exception{
TypefaceWrapper _font = null;
mostCurrent._promptdialog.Initialize(mostCurrent.activityBA,"");
mostCurrent._promptdialog.setTitle(BA.ObjectToCharSequence(_headertext));
mostCurrent._promptdialog.setDialogType(_dialogtype);
mostCurrent._promptdialog.setContent(BA.ObjectToCharSequence(_contenttext));
mostCurrent._promptdialog.setAnimationEnable(true);
mostCurrent._promptdialog.setPositiveListener(BA.ObjectToCharSequence(""));
mostCurrent._promptdialog.Show();
_font = new TypefaceWrapper();
_font.setObject(TypefaceWrapper.LoadFromAssets(""));
mostCurrent._promptdialog.getTitleLable().setTypeface(TypefaceWrapper.CreateNew(_font.getObject(),TypefaceWrapper.STYLE_BOLD));
mostCurrent._promptdialog.getContentLable().setTypeface(_font.getObject());
return "";
}
/**
 * For example, _minutes 3 adds 180000 ms to now.
 */
public static String  _startcountdownsub(int _minutes) throws Exception{
// stores the moment the countdown ends
_timeleft = (long) (DateTime.getNow()+_minutes*60000L);
return "";
}
/**
 * Runs every second. If 90000 ms remain, minutes = 90000 mod 3600000 / 60000 = 1 and seconds =
 * 30000 / 1000 = 30, showing 1:30. Once the end time has passed, Max clamps the value to 60 ms,
 * which gives 0 and 0.
 */
public static String  _timer1_tick() throws Exception{
long _remaining = 0L;
int _minutes = 0;
int _seconds = 0;
_remaining = (long) (Common.Max(60.0,_timeleft-DateTime.getNow()));
_minutes = (int) ((double) (_remaining%3600000L)/60000.0);
_seconds = (int) ((double) (_remaining%60000L)/1000.0);
mostCurrent._labeltimer.setText(BA.ObjectToCharSequence(Common.SmartStringFormatter("1.0",(Object)(_minutes))+":"+Common.SmartStringFormatter("1.0",(Object)(_seconds))));
// At 0:0 the timer stops, the label shows the resend text, and labeltimer taps are allowed to
// restart the countdown.
if (_minutes==0 && _seconds==0) { 
mostCurrent._timer1.setEnabled(false);
mostCurrent._labeltimer.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f \u06a9\u062f \u06cc\u06a9\u0628\u0627\u0631 \u0645\u0635\u0631\u0641"));
_blockbtnslb = true;
}
return "";
}
/**
 * Logs each extracted file name and running count. When the count reaches 145, it hides the
 * progress dialog, shows a success toast and switches to mainact.
 */
public static String  _unzipdb_unzipprogression(int _count,String _filename) throws Exception{
Common.LogImpl("",_filename,0);
Common.LogImpl("",BA.NumberToString(_count),0);
if (_count==145) { 
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"),true);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mainact.getObject()));
}
return "";
}
/**
 * The double negation leaves the plain IsMatch result; any exception is stored in processBA and
 * false is returned.
 */
public static boolean  _matchespattern(String _text) throws Exception{
boolean _matches = false;
try {
if (!Common.Not(Regex.IsMatch("",_text))) { 
_matches = true;
}
} catch (Exception e) {
processBA.setLastException(e);
}
return _matches;
}
}
