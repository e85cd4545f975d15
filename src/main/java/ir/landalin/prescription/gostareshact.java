package ir.landalin.prescription;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import com.rootsoft.locationmanager.LocationManager1;

public class gostareshact extends Activity implements B4AActivity{
	public static gostareshact mostCurrent;
	public static BA processBA;
public static boolean _activeflag = false;
public static RuntimePermissions _permissions = null;
public static boolean _ostanlistflag = false;
public static boolean _isreadyflag = false;
public static boolean _gpsrequested = false;
public static int _permissionrequest = 0;
    ActivityWrapper _activity;
    BA activityBA;
public LabelWrapper _tell1 = null;
public LabelWrapper _tell2 = null;
public LabelWrapper _tell3 = null;
public LabelWrapper _tell4 = null;
public LocationManager1 locationManager = null;
// Back key: close the add panel, leave the city list, or go back to the province list / finish
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// The add panel is checked first, so back closes it before leaving any list.
if (mostCurrent._scrollviewadd.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scrollviewadd.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_isreadyflag) { 
mostCurrent.detailScrollView.RemoveView();
// Clearing the flag means the next back press goes to the province branch below.
_isreadyflag = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._labeltitlecv.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631 \u0645\u0648\u0631\u062f \u0646\u0638\u0631"));
mostCurrent._labreport.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// On the province list, back leaves the activity.
if (_ostanlistflag==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();
 }else {
_loadostanpanels();
mostCurrent._labeltitlecv.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0633\u062a\u0627\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631"));
 };
 };
 };
 };
// Always returns True, so the system never handles the back key here; the activity closes only
// through the explicit Finish call.
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneCalls _tel = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
Object _statusresult = null;
anywheresoftware.b4a.keywords.Common.LogImpl("16750209",_permission,0);
anywheresoftware.b4a.keywords.Common.LogImpl("16750210",BA.ObjectToString(_result),0);
if ((_permission).equals("android.permission.CALL_PHONE") && _result==anywheresoftware.b4a.keywords.Common.True) { 
_tel = (anywheresoftware.b4a.phone.Phone.PhoneCalls)(new anywheresoftware.b4a.phone.Phone.PhoneCalls());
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
if ((_permission).equals("android.permission.ACCESS_FINE_LOCATION") && _result==anywheresoftware.b4a.keywords.Common.True) { 
// Fine location being granted leads to a coarse location request, and only that grant starts the
// location steps below.
_permissions.CheckAndRequest(processBA,"android.permission.ACCESS_COARSE_LOCATION");
 };
if ((_permission).equals("android.permission.ACCESS_COARSE_LOCATION") && _result==anywheresoftware.b4a.keywords.Common.True) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_statusresult = _jo.RunMethod("getEnabled",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// When the call returns False, no location request is made and the handler returns early.
if (_statusresult.equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u06a9\u0627\u0631 \u0628\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u06cc \u0628\u0627\u06cc\u0633\u062a \u0648\u0627\u0631\u062f \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0634\u0648\u06cc\u062f\u060c \u0644\u0637\u0641\u0627\u064b GPS \u0631\u0627 \u0631\u0648\u0634\u0646 \u0648 \u0631\u0648\u0634 \u0645\u06a9\u0627\u0646 \u06cc\u0627\u0628\u06cc \u0631\u0627 \u0631\u0648\u06cc \u062f\u0642\u062a \u0632\u06cc\u0627\u062f \u062a\u0646\u0638\u06cc\u0645 \u06a9\u0646\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627"),mostCurrent.activityBA);
// open the location settings
_jo.RunMethod("go",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
if (true) return "";
 }else {
// The flag is set before the request starts.
_gpsrequested = anywheresoftware.b4a.keywords.Common.True;
mostCurrent.locationManager.Initialize(processBA,"Location");
mostCurrent.locationManager.requestGPSLocation();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631\u062d\u0627\u0644 \u06cc\u0627\u0641\u062a\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a (GPS) \u0634\u0645\u0627"));
 };
 };
// Any refused permission shows a message and closes the activity, whichever permission it was.
if (_result==anywheresoftware.b4a.keywords.Common.False && _result==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0628\u0627\u06cc\u062f \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0634\u062f\u0647 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u06cc\u062f."),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Runs on every resume, so the database is reopened and the province panels reloaded each time.
_initdatabase();
_loadostanpanels();
// Notifications are loaded only while the active flag is set.
if (_activeflag) { 
_loadnotify();
 };
return "";
}
// Copies the bundled database to internal storage on first run, then opens it
public static String  _initdatabase() throws Exception{
// The file is copied only when missing, so an existing internal copy is never replaced by the
// bundled one.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prescription7.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"prescription7.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prescription7.db");
 };
mostCurrent._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prescription7.db",anywheresoftware.b4a.keywords.Common.False);
return "";
}
// Replaces the digits 0-9 with Persian digits
public static String  _toperianumber(String _input) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = 9;
// Covers digits 0 to 9 inclusive. Order doesn't matter because the replacement characters are not
// ASCII digits, so "15" becomes the table characters at index 1 and 5.
for (_i = 0 ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
// Index i of the table is the replacement for digit i.
_input = _input.replace(BA.NumberToString(_i),"\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".substring(_i,_i + 1));
 }
};
if (true) return _input;
return "";
}
}
