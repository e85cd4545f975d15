/*
 * An Android activity for a payment and activation screen, built on the B4A runtime. The lifecycle
 * methods build a process-wide BA and a per-instance activity BA, wait for the first layout pass,
 * and then raise activity_create and activity_resume into the static handler subs further down.
 * The _label5_click handler checks the email and phone fields and then posts them to one of two
 * server scripts, chosen by _requestmode. On the payment path, a matching reply is stored in
 * _paymenturl and payact is started. _checkactivation and the in-app purchase callback write
 * feature flags to the internal file log1 and can call _getbank, which downloads bank.zip through
 * _downloadandsave and unzips it. The resumable subs are state machines that return at each
 * WaitFor and are resumed later with the awaited result.
 */
package ir.landalin.prescription;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.inappbilling3.BillingManager3;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import flm.b4a.archiver.ArchiverForB4A;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activpayact extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause. The static handler subs reach views only through it, so they assume it is non-null
	 * while they run.
	 */
	public static activpayact mostCurrent;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance. Events for
	 * the static subs are raised through it.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that was paused without finishing, so the next onCreate can
     * finish it if it still exists.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * True until activity_create has been raised once in this process. It is passed to that
     * handler as the first-time flag.
     */
    static boolean isFirst = true;
    /**
     * Set by WaitForLayout once the layout has a real size. It stops further polls and keeps
     * afterFirstLayout from running twice.
     */
    static boolean afterFirstLayout;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        
		// On the first creation in the process, processBA is built, the hook subs of this class
		// are loaded and the display density is stored as the layout scale.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.landalin.prescription", "ir.landalin.prescription.activpayact");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
	            BA.LogInfo("Killing previous instance (activpayact).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout clears the flag after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, so the no-title and fullscreen
        // settings come before the layout is set.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the link to the previous activity BA until afterFirstLayout builds a new one for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Layout polling starts here. The first poll is posted only when startFromActivity returns
        // true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the layout width is still 0. It then fixes the measured
	 * width and height into the layout params and calls afterFirstLayout on the current instance.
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
	/**
	 * Does nothing if another instance has become current since the poll was scheduled.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.landalin.prescription", "ir.landalin.prescription.activpayact");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so the views created for this instance are numbered from the
        // start.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.prescription.activpayact", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before instance globals, and both are set up before
        // activity_create, so handlers see freshly reset fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activpayact) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// The handler for activity_create may finish this activity or start another one.
		// mostCurrent is therefore checked again before resume is raised.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activpayact) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is rebuilt through reflection so that items added
        // during create show up.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are collected lazily here and turned into real menu entries only in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection, and only when a handler
            // for activity_actionbarhomeclick exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which puts the item on
				        // the action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime culture, and a click raises
			// "<name>_click" with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick. Other items fall through to the
    // framework.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only if the sub exists, which saves a lookup in the runtime on
       // each focus change.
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
    public static Class<?> getObject() {
		return activpayact.class;
	}
    /**
     * Cached results of subExists. Null means the sub has not been looked up yet.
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
			// On API 18 and later, Back is consumed at once and the keypress event is posted to
			// run later. The finish decision is then made inside runDirectly.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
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
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity. Any other false result lets the framework handle the key.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
			// Unlike key down, a false result here never finishes the activity. It only passes the
			// key to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // If the activity pauses before afterFirstLayout has built _activity, only the framework
        // pause runs.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (activpayact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only an instance that is not finishing is kept as previousOne. A later onCreate then
        // finishes it.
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
        	// The resume event is posted, not raised directly, so it runs after the current
        	// message. It is skipped while activityBA is still null.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);		
	}
    /**
     * Holds its activity weakly and raises activity_resume only if that activity is still
     * mostCurrent. The check is repeated after logging.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            activpayact mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activpayact) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
     protected void onActivityResult(int requestCode, int resultCode,
         Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         // Results go to processBA first. The hook receives only the request and result codes, not
         // the data intent.
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
     }
    /**
     * Raising "globals" runs _globals, which resets this instance's fields.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission. A grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second argument is true when that permission
        // was granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection. Any failure
     * is rethrown as an unchecked RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * Set by the payment path of _label5_click to the whole server reply. It is public static, so any
 * class in the package can read it.
 */
public static String _paymenturl = "";
/**
 * The download source of bank.zip. It is assigned in _process_globals.
 */
public static String _bankurl = "";
/**
 * The six flags are copied from the server reply in _checkactivation. A value of 1 in any one of
 * them counts as activated.
 */
public static int _statusflag = 0;
public static int _atelflag = 0;
public static int _drugsflag = 0;
public static int _drugactflag = 0;
public static int _vaccinflag = 0;
public static int _networkflag = 0;
public slidemenu _slidemenu = null;
public PanelWrapper _panelcon = null;
public LabelWrapper _labelmenu = null;
public InputDialog.CustomLayoutDialog _customdialog = null;
public EditTextWrapper _edittexttell = null;
public EditTextWrapper _edittextemail = null;
public JSONParser _jsonparser = null;
public JSONParser _jsonarrayparser = null;
public Map _statusmap = null;
/**
 * Selects the endpoint in _label5_click: 1 posts to checkbazar.php, and any other value posts the
 * payment request. _globals resets it to 0 on each create.
 */
public static int _requestmode = 0;
/**
 * Copied from the phone field in _label5_click and sent as tell2 by the purchase callback.
 */
public static String _phonenumber = "";
public ArchiverForB4A _archiver = null;
public LabelWrapper _label3p = null;
public ProgressBarWrapper _progressbar1p = null;
public LabelWrapper _label2p = null;
public LabelWrapper _labelp = null;
public main _main = null;
public starter _starter = null;
public mainact _mainact = null;
public updateactivity _updateactivity = null;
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
public prescriptiondetailact _prescriptiondetailact = null;
public prescriptionprivatecomact _prescriptionprivatecomact = null;
public splintact _splintact = null;
public utils _utils = null;
public vaccinact _vaccinact = null;
public vaccindetailact _vaccindetailact = null;
public httputils2service _httputils2service = null;

/**
 * When activationact._selectedsum is 0, this finishes and starts activationact. The layout steps
 * below still run in that case.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (activationact._selectedsum==0) { 
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(activationact.getObject()));
 };
mostCurrent._activity.LoadLayout("",mostCurrent.activityBA);
// The ActivationFrm layout goes into _panelcon, and the slide menu is initialized last against the
// activity BA.
mostCurrent._panelcon.LoadLayout("ActivationFrm",mostCurrent.activityBA);
mostCurrent._slidemenu._initialize(mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void  _checkactivation() throws Exception{
// Starts the state machine at state 0. The call returns at the first WaitFor, before any server
// reply arrives.
ResumableSub_checkActivation rsub = new ResumableSub_checkActivation(null);
rsub.resume(processBA, null);
}
// Each case is one step of the resumable sub; the cases after a WaitFor receive the awaited result.
public static class ResumableSub_checkActivation extends BA.ResumableSub {
public ResumableSub_checkActivation(activpayact parent) {
this.parent = parent;
}
activpayact parent;
httpjob _j = null;
httpjob _job = null;
byte[] _dat2 = null;
List _l2 = null;
Map _m2 = null;
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// A non-cancelable progress dialog. Each outcome branch below (9, 11, 14 and 17) hides it.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید"),false);
Common.LogImpl("",_deviceid(),0);
_j = new httpjob();
_j._initialize(processBA,"",activpayact.getObject());
_j._poststring(info._serverurl+"checkactivation.php","udid="+_deviceid()+"&tell="+mostCurrent._edittexttell.getText());
// Waits for jobdone from this job. Setting state 19 after the call means the resume lands in case
// 19, which stores the returned job and moves to case 1.
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 19;
return;

case 1:
this.state = 18;
if (_j._success) { 
this.state = 3;
}else {
this.state = 17;
}
break;

case 3:
this.state = 4;
Common.LogImpl("",_job._getstring(),0);
break;

case 4:
this.state = 15;
// A reply of 5 characters or fewer counts as no registration. For example, "[]" has length 2 and
// goes to case 14.
if (_job._getstring().length()>5) { 
this.state = 6;
}else {
this.state = 14;
}
break;

case 6:
this.state = 7;
_dat2 = _job._getstring().getBytes("UTF8");
_l2 = new List();
_l2.Initialize();
mostCurrent._jsonarrayparser.Initialize(Common.BytesToString(_dat2,0,_dat2.length,"UTF-8"));
// Parses the outer JSON array and then replaces the list with its last element. That element is
// itself a list whose first entry is the map read below. For example, [x,[{"status":1}]] gives a
// map with status 1.
_l2 = mostCurrent._jsonarrayparser.NextArray();
_l2.setObject((java.util.List)(_l2.Get(_l2.getSize()-1)));
_m2 = new Map();
_m2.setObject((Map.MyMap)(_l2.Get(0)));
Common.LogImpl("",""+BA.ObjectToString(_m2.Get((Object)(""))),0);
_id = BA.ObjectToString(_m2.Get((Object)("")));
_statusflag = (int) (BA.ObjectToNumber(_m2.Get((Object)("status"))));
_atelflag = (int) (BA.ObjectToNumber(_m2.Get((Object)("atel"))));
_drugsflag = (int) (BA.ObjectToNumber(_m2.Get((Object)("drugs"))));
_drugactflag = (int) (BA.ObjectToNumber(_m2.Get((Object)("drugact"))));
_vaccinflag = (int) (BA.ObjectToNumber(_m2.Get((Object)("vaccin"))));
_networkflag = (int) (BA.ObjectToNumber(_m2.Get((Object)("network"))));
break;

case 7:
this.state = 12;
// Any single flag equal to 1 is enough to save the flags and download the database. If all six are
// 0, the not-registered message is shown.
if (_statusflag==1 || _atelflag==1 || _drugsflag==1 || _drugactflag==1 || _vaccinflag==1 || _networkflag==1) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
Common.ProgressDialogHide();
// Stores the phone number in preferences under the key "phon" before the flags are saved.
info._preferences.SetString("phon",mostCurrent._edittexttell.getText());
info._preferences.SetString("",_id);
mostCurrent._statusmap.Initialize();
mostCurrent._statusmap.Put((Object)("status"),(Object)(_statusflag));
mostCurrent._statusmap.Put((Object)("drugs"),(Object)(_drugsflag));
mostCurrent._statusmap.Put((Object)("atel"),(Object)(_atelflag));
mostCurrent._statusmap.Put((Object)("drugact"),(Object)(_drugactflag));
mostCurrent._statusmap.Put((Object)("vaccin"),(Object)(_vaccinflag));
mostCurrent._statusmap.Put((Object)("network"),(Object)(_networkflag));
// Writes the six integer flags to log1 in internal storage. The purchase callback writes the same
// keys to the same file, but with the string "1" as each value.
File.WriteMap(File.getDirInternal(),"log1",mostCurrent._statusmap);
// _getbank is started but not awaited. This machine moves on to case 18 and releases its job while
// the download continues.
_getbank();
break;

case 11:
this.state = 12;
Common.Msgbox(BA.ObjectToCharSequence("فعال سازی برای دستگاه شما ثبت نشده است"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
Common.ProgressDialogHide();
break;

case 12:
this.state = 15;
break;

case 14:
this.state = 15;
Common.Msgbox(BA.ObjectToCharSequence("فعال سازی برای دستگاه شما ثبت نشده است"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
Common.ProgressDialogHide();
break;

case 15:
this.state = 18;
break;

case 17:
this.state = 18;
Common.Msgbox(BA.ObjectToCharSequence("لطفا ابتدا اینترنت خود را بررسی کنید و مجدد تلاش نمایید در صورت عدم حل مشکل با پشتیبانی تماس بگیرید"),BA.ObjectToCharSequence("خطای ارتباط با سرور"),mostCurrent.activityBA);
Common.ProgressDialogHide();
break;

case 18:
this.state = -1;
// Every path through the machine ends in this state, so the job is released exactly once.
_j._release();
break;

case 19:
this.state = 1;
// result[0] is the httpjob that raised jobdone.
_job = (httpjob) result[0];
break;

            }
        }
    }
}
/**
 * The body is empty. Callers wait for jobdone with WaitFor instead.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Returns a wrapper right away so callers can WaitFor "complete". The sub later completes with the
 * job's success flag.
 */
public static Common.ResumableSubWrapper  _downloadandsave(String _urllink,String _dir,String _filename) throws Exception{
ResumableSub_DownloadAndSave rsub = new ResumableSub_DownloadAndSave(null,_urllink,_dir,_filename);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_DownloadAndSave extends BA.ResumableSub {
public ResumableSub_DownloadAndSave(activpayact parent,String _urllink,String _dir,String _filename) {
this.parent = parent;
this._urllink = _urllink;
this._dir = _dir;
this._filename = _filename;
}
activpayact parent;
String _urllink;
String _dir;
String _filename;
httpjob _j = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",activpayact.getObject());
_j._download(_urllink);
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 5;
return;

case 1:
this.state = 4;
// On failure, no file is written and the sub goes straight to returning false.
if (_j._success) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_out = new File.OutputStreamWrapper();
// Opens the output with append set to false, so an existing file with the same name is
// overwritten.
_out = File.OpenOutput(_dir,_filename,false);
File.Copy2((java.io.InputStream)(_j._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
break;

case 4:
this.state = -1;
_j._release();
// The waiting caller receives _j._success, which is true only if the download succeeded and the
// copy ran.
Common.ReturnFromResumableSub(this,_j._success);
return;

case 5:
this.state = 1;
_j = (httpjob) result[0];
break;

            }
        }
    }
}
/**
 * Replaces each Extended Arabic-Indic digit (U+06F0 to U+06F9) with the ASCII digit at the same
 * index. For example, "۰۹۱۲" becomes "0912", and all other characters are left as they are.
 */
public static String  _persiantoenglishdigits(String _persiannumber) throws Exception{
String _ret = _persiannumber;
for (int _i = 0; _i <= 9; _i++) {
_ret = _ret.replace("\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".substring(_i,_i+1),BA.NumberToString(_i));
}
return _ret;
}
public static void  _getbank() throws Exception{
ResumableSub_getbank rsub = new ResumableSub_getbank(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_getbank extends BA.ResumableSub {
public ResumableSub_getbank(activpayact parent) {
this.parent = parent;
}
activpayact parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// This dialog is not hidden in this sub. It is hidden in _unzipdb_unzipprogression.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال آماده سازی پایگاه داده، از برنامه خارج نشوید"),false);
Common.LogImpl("","start download",0);
// Logs whether bank.zip is already present before the download overwrites it.
Common.LogImpl("",BA.ObjectToString(File.Exists(File.getDirInternal(),"bank.zip")),0);
// Waits for "complete" from the wrapper that _downloadandsave returns. The resume lands in case 5,
// which reads the boolean result.
Common.WaitFor("complete", processBA, this, (Object)(_downloadandsave(_bankurl,File.getDirInternal(),"bank.zip")));
this.state = 5;
return;

case 1:
this.state = 4;
// A failed download ends the sub without unzipping.
if (_success) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.LogImpl("",BA.ObjectToString(File.Exists(File.getDirInternal(),"bank.zip")),0);
// Extracts bank.zip into the same internal directory it was saved to.
mostCurrent._archiver.UnZip(processBA,File.getDirInternal(),"bank.zip",File.getDirInternal(),"");
break;

case 4:
this.state = -1;
break;

case 5:
this.state = 1;
_success = (Boolean) result[0];
break;

            }
        }
    }
}
public static void  _complete(boolean _success) throws Exception{
}
// Uses the build serial, falling back to ANDROID_ID and then the telephony device id.
public static String  _deviceid() throws Exception{
Phone _p = new Phone();
Reflection _ref = new Reflection();
Phone.PhoneId _pid = new Phone.PhoneId();
int _sdk = 0;
String _r = "";
// The SDK level is read through reflection from Build.VERSION.SDK_INT.
_sdk = (int) (BA.ObjectToNumber(_ref.GetStaticField("android.os.Build$VERSION","SDK_INT")));
// Build.SERIAL was added in API 9, so older devices go straight to the settings id.
if (_sdk<9) { 
_r = _p.GetSettings("android_id");
 }else {
_r = BA.ObjectToString(_ref.GetStaticField("android.os.Build","SERIAL"));
if (_r.toLowerCase().equals("unknown")) { 
_r = _p.GetSettings("android_id");
 };
 };
// The last fallback is the telephony device id, used when the serial or settings id came back
// empty.
if (_r.toLowerCase().equals("") || _r== null) { 
_r = _pid.GetDeviceId();
 };
return _r;
}
/**
 * Raised through initializeGlobals on each afterFirstLayout. It gives each instance new view and
 * parser wrappers and an empty status map. It also sets the six flags, _requestmode and
 * _phonenumber back to their defaults.
 */
public static String  _globals() throws Exception{
mostCurrent._slidemenu = new slidemenu();
mostCurrent._panelcon = new PanelWrapper();
mostCurrent._labelmenu = new LabelWrapper();
mostCurrent._customdialog = new InputDialog.CustomLayoutDialog();
mostCurrent._edittexttell = new EditTextWrapper();
mostCurrent._edittextemail = new EditTextWrapper();
mostCurrent._jsonparser = new JSONParser();
mostCurrent._jsonarrayparser = new JSONParser();
_statusflag = (int) (0);
_atelflag = (int) (0);
_drugsflag = (int) (0);
_drugactflag = (int) (0);
_vaccinflag = (int) (0);
_networkflag = (int) (0);
mostCurrent._statusmap = new Map();
_requestmode = (int) (0);
_phonenumber = "";
mostCurrent._archiver = new ArchiverForB4A();
mostCurrent._label3p = new LabelWrapper();
mostCurrent._progressbar1p = new ProgressBarWrapper();
mostCurrent._label2p = new LabelWrapper();
mostCurrent._labelp = new LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_paymenturl = "";
// The download source comes from the runtime helper BA.__b, applied to a byte array and a key.
_bankurl = BA.__b(new byte[] {}, 691757);
return "";
}
public static void  _inapp_purchasecompleted(boolean _success,BillingManager3.Prchase _product) throws Exception{
// The purchase callback. It starts the machine at state 0, and the call returns at the first wait.
ResumableSub_inapp_PurchaseCompleted rsub = new ResumableSub_inapp_PurchaseCompleted(null,_success,_product);
rsub.resume(processBA, null);
}
public static class ResumableSub_inapp_PurchaseCompleted extends BA.ResumableSub {
public ResumableSub_inapp_PurchaseCompleted(activpayact parent,boolean _success,BillingManager3.Prchase _product) {
this.parent = parent;
this._success = _success;
this._product = _product;
}
activpayact parent;
boolean _success;
BillingManager3.Prchase _product;
httpjob _j = null;
httpjob _job = null;
int _result = 0;
int _result1 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 32;
// A failed purchase jumps straight to state 32 and ends.
if (_success) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 31;
// Only a product whose id matches the compared value goes on to the server check. Any other
// product ends the sub.
if (_product.getProductId().equals("")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
mostCurrent._statusmap.Initialize();
// The map is filled with the string "1" for each flag before the server is asked. It is written to
// log1 only if the reply confirms activation.
mostCurrent._statusmap.Put((Object)("status"),(Object)("1"));
mostCurrent._statusmap.Put((Object)("drugs"),(Object)("1"));
mostCurrent._statusmap.Put((Object)("atel"),(Object)("1"));
mostCurrent._statusmap.Put((Object)("drugact"),(Object)("1"));
mostCurrent._statusmap.Put((Object)("vaccin"),(Object)("1"));
mostCurrent._statusmap.Put((Object)("network"),(Object)("1"));
_j = new httpjob();
_j._initialize(processBA,"",activpayact.getObject());
_j._poststring(info._serverurl+"checkbazar.php","tell2="+_phonenumber);
// Posts the saved phone number as tell2. The resume lands in case 33, which stores the returned
// job.
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 33;
return;

case 7:
this.state = 30;
if (_j._success) { 
this.state = 9;
}else {
this.state = 25;
}
break;

case 9:
this.state = 10;
Common.LogImpl("",_job._getstring(),0);
break;

case 10:
this.state = 23;
// The flags are saved only when the reply contains the marker bazaractiv. Any other reply shows
// the connection error dialog.
if (_job._getstring().contains("bazaractiv")) { 
this.state = 12;
}else {
this.state = 18;
}
break;

case 12:
this.state = 13;
File.WriteMap(File.getDirInternal(),"log1",mostCurrent._statusmap);
Common.MsgboxAsync(BA.ObjectToCharSequence("فعال سازی با موفقیت انجام شد"),BA.ObjectToCharSequence(""),processBA);
// Waits for the message box result. Case 34 stores it, and a positive answer starts the database
// download.
Common.WaitFor("", processBA, this, null);
this.state = 34;
return;

case 13:
this.state = 16;
if (_result==DialogResponse.POSITIVE) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_getbank();
break;

case 16:
this.state = 23;
break;

case 18:
this.state = 19;
Common.ProgressDialogHide();
// A non-cancelable dialog with no icon. Case 35 stores its result, and a positive answer finishes
// the activity.
Common.Msgbox2Async(BA.ObjectToCharSequence("لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید"),BA.ObjectToCharSequence("خطا در ارتباط با سرور"),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
Common.WaitFor("", processBA, this, null);
this.state = 35;
return;

case 19:
this.state = 22;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
mostCurrent._activity.Finish();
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
// The same error dialog, for a failed request. Its result goes through case 36 to case 26.
Common.Msgbox2Async(BA.ObjectToCharSequence("لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید"),BA.ObjectToCharSequence("خطا در ارتباط با سرور"),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
Common.WaitFor("", processBA, this, null);
this.state = 36;
return;

case 26:
this.state = 29;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 28;
}
break;

case 28:
this.state = 29;
mostCurrent._activity.Finish();
break;

case 29:
this.state = 30;
break;

case 30:
this.state = 31;
// Reached only on the path that posted a request, so the job is released only when one was
// created.
_j._release();
break;

case 31:
this.state = 32;
break;

case 32:
this.state = -1;
break;

case 33:
this.state = 7;
_job = (httpjob) result[0];
break;

case 34:
this.state = 13;
_result = (Integer) result[0];
break;

case 35:
this.state = 19;
_result1 = (Integer) result[0];
break;

case 36:
this.state = 26;
_result1 = (Integer) result[0];
break;

            }
        }
    }
}
/**
 * Not(IsMatch) negated again is just IsMatch, so _valid is true exactly when the input matches the
 * pattern. A regex exception is stored as the last exception, and the result stays false.
 */
public static boolean  _isvalidinput(String _input) throws Exception{
boolean _valid = false;
try { 
if (!Common.Not(Regex.IsMatch("",_input))) {
_valid = true;
}
}
catch (Exception e4) {
processBA.setLastException(e4); }
return _valid;
}
public static String  _label4_click() throws Exception{
Common.StartActivity(processBA,(Object)(loginact.getObject()));
return "";
}
public static void  _label5_click() throws Exception{
ResumableSub_Label5_Click rsub = new ResumableSub_Label5_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Label5_Click extends BA.ResumableSub {
public ResumableSub_Label5_Click(activpayact parent) {
this.parent = parent;
}
activpayact parent;
Phone _app = null;
String _dev = "";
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
// Digits in the phone field are normalized first, so the length check below counts the converted
// text.
mostCurrent._edittexttell.setText(BA.ObjectToCharSequence(_persiantoenglishdigits(mostCurrent._edittexttell.getText())));
break;

case 1:
this.state = 4;
// An email shorter than 5 characters shows a message. The return leaves the machine unresumed, so
// nothing is sent.
if (mostCurrent._edittextemail.getText().length()<5) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.MsgboxAsync(BA.ObjectToCharSequence("لطفا ایمیل را به صورت صحیح وارد کنید"),BA.ObjectToCharSequence("ایمیل اشتباه"),processBA);
return;

case 4:
this.state = 7;
// A phone number shorter than 9 characters is rejected. For example, "0912345" (7 characters)
// stops here, while "09123456789" (11 characters) passes.
if (mostCurrent._edittexttell.getText().length()<9) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.MsgboxAsync(BA.ObjectToCharSequence("لطفا شماره موبایل را به صورت صحیح وارد کنید مانند : 09123456789"),BA.ObjectToCharSequence("شماره موبایل اشتباه"),processBA);
return;

case 7:
this.state = 8;
// Saved for the purchase callback, which posts it as tell2.
_phonenumber = mostCurrent._edittexttell.getText();
break;

case 8:
this.state = 53;
// A _requestmode of 1 takes cases 10 to 30, which post to checkbazar.php. Any other value takes
// cases 32 to 52, which post the payment request. Both paths meet at state 53.
if (_requestmode==1) { 
this.state = 10;
}else {
this.state = 32;
}
break;

case 10:
this.state = 11;
_app = new Phone();
_dev = "";
// Builds a device description from the app version name, the phone model, the product and the SDK
// level. It is sent as the device field.
_dev = "<<< google ver : "+Common.Application.getVersionName()+"App.Manufacturer: "+_app.getModel()+" app pruduct "+_app.getProduct()+"sdk:"+BA.NumberToString(_app.getSdkVersion())+" >>>";
_j = new httpjob();
_j._initialize(processBA,"",activpayact.getObject());
_j._poststring(info._serverurl+"checkbazar.php","email="+mostCurrent._edittextemail.getText().replace("","ymail")+"&tell="+mostCurrent._edittexttell.getText()+"&udid="+_deviceid()+"&device="+_dev);
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 54;
return;

case 11:
this.state = 30;
if (_j._success) { 
this.state = 13;
}else {
this.state = 25;
}
break;

case 13:
this.state = 14;
Common.LogImpl("",_job._getstring(),0);
break;

case 14:
this.state = 23;
// A reply containing bazarinsert is only logged. Any other successful reply shows the error
// dialog.
if (_job._getstring().contains("bazarinsert")) { 
this.state = 16;
}else {
this.state = 18;
}
break;

case 16:
this.state = 23;
Common.LogImpl("",_job._getstring(),0);
break;

case 18:
this.state = 19;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید"),BA.ObjectToCharSequence("خطا در ارتباط با سرور"),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
Common.WaitFor("", processBA, this, null);
this.state = 55;
return;

case 19:
this.state = 22;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
mostCurrent._activity.Finish();
break;

case 22:
this.state = 23;
break;

case 23:
this.state = 30;
break;

case 25:
this.state = 26;
Common.LogImpl("","servererr",0);
// Logs the job's error message along with the marker "servererr" before the error dialog is shown.
Common.LogImpl("",_job._errormessage,0);
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید"),BA.ObjectToCharSequence("خطا در ارتباط با سرور"),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
Common.WaitFor("", processBA, this, null);
this.state = 56;
return;

case 26:
this.state = 29;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 28;
}
break;

case 28:
this.state = 29;
mostCurrent._activity.Finish();
break;

case 29:
this.state = 30;
break;

case 30:
this.state = 53;
_j._release();
break;

case 32:
this.state = 33;
_app = new Phone();
_dev = "";
_dev = "<<< google ver : "+Common.Application.getVersionName()+"App.Manufacturer: "+_app.getModel()+" app pruduct "+_app.getProduct()+"sdk:"+BA.NumberToString(_app.getSdkVersion())+" >>>";
_j = new httpjob();
_j._initialize(processBA,"",activpayact.getObject());
// The payment request also carries activationact._selectedsum, followed by its payable amount as
// amount.
_j._poststring(info._serverurl+"android-pay.php","email="+mostCurrent._edittextemail.getText().replace("","ymail")+"&tell="+mostCurrent._edittexttell.getText()+"&udid="+_deviceid()+"&device="+_dev+""+BA.NumberToString(activationact._selectedsum)+"&amount="+BA.NumberToString(activationact._payableamount));
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 57;
return;

case 33:
this.state = 52;
if (_j._success) { 
this.state = 35;
}else {
this.state = 47;
}
break;

case 35:
this.state = 36;
Common.LogImpl("",_job._getstring(),0);
break;

case 36:
this.state = 45;
// Only a reply containing the gateway path zarinpal.com/pg/StartPay starts the payment screen.
// Anything else is treated as a server error.
if (_job._getstring().contains("zarinpal.com/pg/StartPay")) { 
this.state = 38;
}else {
this.state = 40;
}
break;

case 38:
this.state = 45;
// The whole reply body is stored, not just the matched part. payact is started after the value is
// set.
_paymenturl = _job._getstring();
Common.StartActivity(processBA,(Object)(payact.getObject()));
break;

case 40:
this.state = 41;
Common.LogImpl("","servererr",0);
Common.LogImpl("",_job._errormessage,0);
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید"),BA.ObjectToCharSequence("خطا در ارتباط با سرور"),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
Common.WaitFor("", processBA, this, null);
this.state = 58;
return;

case 41:
this.state = 44;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 43;
}
break;

case 43:
this.state = 44;
mostCurrent._activity.Finish();
break;

case 44:
this.state = 45;
break;

case 45:
this.state = 52;
break;

case 47:
this.state = 48;
Common.LogImpl("","servererr",0);
Common.LogImpl("",_job._errormessage,0);
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید"),BA.ObjectToCharSequence("خطا در ارتباط با سرور"),"","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
Common.WaitFor("", processBA, this, null);
this.state = 59;
return;

case 48:
this.state = 51;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 50;
}
break;

case 50:
this.state = 51;
mostCurrent._activity.Finish();
break;

case 51:
this.state = 52;
break;

case 52:
this.state = 53;
_j._release();
break;

case 53:
this.state = -1;
break;

// States 54 to 59 are where a WaitFor resumes. States 54 and 57 store the returned job, and the
// others store a dialog result. Each then jumps back to the decision state that follows its wait.
case 54:
this.state = 11;
_job = (httpjob) result[0];
break;

case 55:
this.state = 19;
_result1 = (Integer) result[0];
break;

case 56:
this.state = 26;
_result1 = (Integer) result[0];
break;

case 57:
this.state = 33;
_job = (httpjob) result[0];
break;

case 58:
this.state = 41;
_result1 = (Integer) result[0];
break;

case 59:
this.state = 48;
_result1 = (Integer) result[0];
break;

            }
        }
    }
}
/**
 * Opens contactact without finishing this activity.
 */
public static String  _label6_click() throws Exception{
Common.StartActivity(processBA,(Object)(contactact.getObject()));
return "";
}
/**
 * The body is empty. The dialog results here are read with WaitFor instead.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _unzipdb_unzipprogression(int _percentage,String _filename) throws Exception{
// Logs each progress report, file name first and then percentage.
Common.LogImpl("",_filename,0);
Common.LogImpl("",BA.NumberToString(_percentage),0);
// Only a report whose percentage equals 145 ends the flow. It hides the dialog from _getbank,
// shows a long toast, finishes this activity and opens mainact.
if (_percentage==145) { 
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("فعال سازی با موفقیت انجام شد"),true);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mainact.getObject()));
 };
return "";
}
}
