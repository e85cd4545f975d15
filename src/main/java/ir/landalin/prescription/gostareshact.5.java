package ir.landalin.prescription;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import cn.refactor.lib.colordialog.PromptDialog;

import com.example.hitex_affectationdialog.Hitex_PromptDialog;

public class gostareshact extends Activity implements B4AActivity{
	public static gostareshact mostCurrent;
	public static BA processBA;
    public static String _serverurl = "";
public static int _currentid = 0;
public static String _locationtitle = "";
public static boolean _activeflag = false;
public static int _lastaction = 0;
	public static RuntimePermissions _permissions = null;
public static int _permissionrequest = 0;
public static boolean _contactmode = false;
	BA activityBA;
public Hitex_PromptDialog _pd = null;
public activationact _activationact = null;
public gostareshnazaratact _gostareshnazaratact = null;

public static String  _panx_click() throws Exception{
Common.StartActivity(processBA,(Object)(gostareshnazaratact.getObject()));
return "";
}
public static String  _pd_click() throws Exception{
Hitex_PromptDialog _dialog = new Hitex_PromptDialog();
_dialog.setObject((PromptDialog)(Common.Sender(mostCurrent.activityBA)));
if (_dialog.getDialogType()==_dialog.DIALOG_TYPE_INFO) { 
Common.StartActivity(processBA,(Object)(activationact.getObject()));
 };
if (_dialog.getDialogType()==_dialog.DIALOG_TYPE_SUCCESS) { 
 };
mostCurrent._pd.Dismiss();
return "";
}
public static String  _process_globals() throws Exception{
_serverurl = BA.__b(new byte[]{}, 601317);
_currentid = (int) (0);
_locationtitle = "";
_activeflag = Common.False;
_lastaction = 0;
_permissions = new RuntimePermissions();
return "";
}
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
_csl.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
JavaObject _viewcompat = new JavaObject();
_viewcompat.InitializeStatic("androidx.core.view.ViewCompat");
_viewcompat.RunMethod("setBackgroundTintList",new Object[]{(Object)(_view.getObject()),_csl.getObject()});
return "";
}
public static String  _setlabelmaxlines(LabelWrapper _label,int _maxlines) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.setObject((android.widget.TextView)(_label.getObject()));
_jo.RunMethod("setMaxLines",new Object[]{(Object)(_maxlines)});
return "";
}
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
public static String  _spinnerostan_item_clicked() throws Exception{
SQL.ResultSetWrapper _rs1 = null;
List _list1 = null;
// cities of the selected province
_rs1 = new SQL.ResultSetWrapper();
_rs1.setObject(mostCurrent._database.ExecQuery2("SELECT * FROM shahr WHERE state LIKE ? ",new String[]{"%"+mostCurrent._spinnerostan.getText().trim()+"%"}));
_list1 = new List();
_list1.Initialize();
_list1.Add((Object)("\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631"));
while (_rs1.NextRow()) {
_list1.Add((Object)("     "+_rs1.GetString("city")+"     "));
 }
;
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
mostCurrent._spinnershahr.setSelectedIndex((int) (0));
mostCurrent._spinnershahr.setGravity(Common.Gravity.CENTER);
mostCurrent._spinnershahr.setColor(Common.Colors.Transparent);
return "";
}
public static String  _tell1_click() throws Exception{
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
	return ((LocationManager) getSystemService("location")).isProviderEnabled("network");
}

public void go() {
	startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
}

// state holder for the resumable loadnotifg sub
public static class ResumableSub_loadnotifg extends BA.ResumableSub {
public ResumableSub_loadnotifg(gostareshact parent) {
this.parent = parent;
}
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
double _lan = 0;
gostareshact parent;
}
}
