package ir.landalin.prescription;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import com.mapparsijoowrr.mc7.MC7MapParsijoo;
import com.mapparsijoowrr.mc7.MC7MapParsijooMarker;

/**
 * Activity whose state sits in static fields, so the values below are shared by every instance in
 * the process and outlive any one activity.
 */
public class gostareshact extends Activity implements B4AActivity{
	public static gostareshact mostCurrent;
	public static BA processBA;
public static String _serverurl = "";
public static int _pid = 0;
public static String _stlabel = "";
public static boolean _loadflag = false;
public static int _lastaction = 0;
public static String _stitle = "";
public static String _shahr = "";
public static String _ostan = "";
public static String _la = "";
public static String _lo = "";
public static String _tl1 = "";
public static String _tl2 = "";
public static String _tl3 = "";
public static String _tl4 = "";
public static double _dlat = 0;
public static double _dlon = 0;
	BA activityBA;
public ScrollViewWrapper _scv = null;
public RandomAccessFile _cf = null;
public List _list1 = null;
public JSONParser _jp = null;
public PanelWrapper _panelcon = null;
public LabelWrapper _labeltitlecv = null;
public LabelWrapper _labreport = null;
public PanelWrapper _paneldetail = null;
public LabelWrapper _lbostan = null;
public LabelWrapper _tell1 = null;
public LabelWrapper _tell2 = null;
public LabelWrapper _tell3 = null;
public LabelWrapper _tell4 = null;
public LabelWrapper _lbname = null;
public LabelWrapper _lab2 = null;
public LabelWrapper _lab3 = null;
public LabelWrapper _lab4 = null;
public PanelWrapper _panelnazar = null;
public PanelWrapper _panelmap = null;
public MC7MapParsijooMarker _mapmarker = null;
public BitmapDrawable _markerdrawable = null;
public MC7MapParsijoo _mc7mapparsijoo = null;
public utils _utils = null;

/**
 * Resumable sub run as a state machine: each call to resume runs cases until a break, then
 * returns, and the next call continues from the saved state.
 */
public static class ResumableSub_loadnotifg extends BA.ResumableSub {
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

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
break;

case 0:
this.state = 1;
Common.ProgressDialogShow2(gostareshact.mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631\u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),false);
gostareshact._loadflag = false;
_j = new httpjob();
_j._initialize(gostareshact.processBA,"",gostareshact.getObject());
_j._poststring(gostareshact._serverurl +"gostaresh.php","state=0");
// WaitFor suspends the sub; state 37 is where it re-enters, with the finished job in result[0].
Common.WaitFor("jobdone", gostareshact.processBA, this, _j);
this.state = 37;
break;

case 1:
this.state = 36;
// A failed request goes straight to state 36, skipping parsing and the cache write.
if (_j._success) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
continue;

case 4:
this.state = 35;
// A response of 12 characters or fewer counts as having no data and skips everything up to state
// 35.
if (_job._getstring().length()>12) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
// The parsed list is cached under key "List1" in the internal file "go", written at position 1.
parent.mostCurrent._cf.Initialize(File.getDirInternal(),"go",false);
parent.mostCurrent._list1.Initialize();
parent.mostCurrent._jp.Initialize(_job._getstring());
parent.mostCurrent._list1 = parent.mostCurrent._jp.NextArray();
// the last element of the parsed array holds the actual item list
parent.mostCurrent._list1.setObject((java.util.List)(parent.mostCurrent._list1.Get(parent.mostCurrent._list1.getSize()-1)));
_mx = new Map();
_mx.Initialize();
_mx.Put("List1",parent.mostCurrent._list1.getObject());
parent.mostCurrent._cf.WriteB4XObject(_mx.getObject(),1L);
Common.LogImpl("15963802",BA.NumberToString(gostareshact._lastaction),0);
Common.LogImpl("15963803","notifload",0);
continue;

case 7:
this.state = 34;
step20 = 1;
// The loop bound is inclusive (size - 1); an empty list gives -1, so the body never runs and
// control goes to state 34.
limit20 = parent.mostCurrent._list1.getSize()-1;
_i = 0;
this.state = 38;
continue;

case 9:
this.state = 10;
_m1 = new Map();
_m1.setObject((Map.MyMap)(parent.mostCurrent._list1.Get(_i)));
_xid = (int) (BA.ObjectToNumber(_m1.Get("id")));
continue;

case 10:
this.state = 33;
// Only the item whose id equals _lastaction fills the screen; every other item just advances the
// index.
if (_xid==gostareshact._lastaction) { 
this.state = 12;
}
continue;

case 12:
this.state = 13;
// _pid is set before the comments are loaded for the selected item.
gostareshact._pid = gostareshact._lastaction;
gostareshact._loadcomments();
parent.mostCurrent._labeltitlecv.setText(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0628\u0647\u062f\u0627\u0634\u062a \u0648 \u062f\u0631\u0645\u0627\u0646"));
parent.mostCurrent._labreport.setVisible(true);
// The scroll view and the detail panel share the 880 dip height so the loaded layout fits inside
// it.
parent.mostCurrent._scv.Initialize(gostareshact.mostCurrent.activityBA,Common.DipToCurrent(880));
parent.mostCurrent._scv.setColor(0xFF393939);
parent.mostCurrent._panelcon.AddView(parent.mostCurrent._scv.getObject(),0,0,parent.mostCurrent._panelcon.getWidth(),parent.mostCurrent._panelcon.getHeight());
parent.mostCurrent._scv.getPanel().LoadLayout("GostareshItems",gostareshact.mostCurrent.activityBA);
parent.mostCurrent._paneldetail.setHeight(Common.DipToCurrent(880));
parent.mostCurrent._lbostan.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m1.Get("ostan"))+"( "+BA.ObjectToString(_m1.Get("shahr"))+" )"));
gostareshact._stlabel = BA.ObjectToString(_m1.Get("ostan"))+"( "+BA.ObjectToString(_m1.Get("shahr"))+" )";
_jn = " ";
continue;

case 13:
this.state = 18;
// A "jens" value other than "f" or "m" leaves _jn as a single space before the name.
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
parent.mostCurrent._tell1.setText(BA.ObjectToCharSequence(" \u062a\u0645\u0627\u0633 \u0628\u0627 "+BA.ObjectToString(_m1.Get("tell1"))));
parent.mostCurrent._tell1.setTag(_m1.Get("tell1"));
_t2 = "";
_t3 = "";
_t4 = "";
_t2 = BA.ObjectToString(_m1.Get("tell2"));
_t3 = BA.ObjectToString(_m1.Get("tell3"));
_t4 = BA.ObjectToString(_m1.Get("tell4"));
// panelnazar sits 15 dip below the lowest visible phone label, and panelmap sits 15 dip below
// panelnazar. Each extra phone number below repeats this, so the last one shown sets the final
// layout. Example at density 1: tell1 at top 100 with height 40 gives panelnazar top 155 and
// panelmap top 155 + 230 + 15 = 400.
parent.mostCurrent._panelnazar.SetLayout(Common.DipToCurrent(10),parent.mostCurrent._tell1.getTop()+parent.mostCurrent._tell1.getHeight()+Common.DipToCurrent(15),parent.mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20),Common.DipToCurrent(230));
parent.mostCurrent._panelmap.SetLayout(Common.DipToCurrent(10),parent.mostCurrent._panelnazar.getTop()+parent.mostCurrent._panelnazar.getHeight()+Common.DipToCurrent(15),parent.mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20),Common.DipToCurrent(290));
continue;

case 19:
this.state = 22;
// A number of 6 characters or fewer is treated as absent, and its label stays as the layout left
// it.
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
_lan = BA.ObjectToNumber(_m1.Get("lat"));
continue;

case 29:
this.state = 32;
// The map and marker are shown only for a latitude above zero. The longitude is read from the key
// "lan".
if (_lan>0.0) { 
this.state = 31;
}
continue;

case 31:
this.state = 32;
Common.LogImpl("15963871",BA.ObjectToString(_m1.Get("ostan")),0);
Common.LogImpl("15963872",BA.ObjectToString(_m1.Get("shahr")),0);
Common.LogImpl("15963873",BA.ObjectToString(_m1.Get("lat")),0);
Common.LogImpl("15963874",BA.ObjectToString(_m1.Get("lan")),0);
gostareshact._dlat = BA.ObjectToNumber(_m1.Get("lat"));
gostareshact._dlon = BA.ObjectToNumber(_m1.Get("lan"));
parent.mostCurrent._mc7mapparsijoo.setVisible(true);
parent.mostCurrent._mapmarker.Initialize(gostareshact.processBA,parent.mostCurrent._mc7mapparsijoo,"Marker");
parent.mostCurrent._mapmarker.setTitle("\u0634\u0628\u06a9\u0647 "+BA.ObjectToString(_m1.Get("shahr"))).setPosition2(BA.ObjectToNumber(_m1.Get("lat")),BA.ObjectToNumber(_m1.Get("lan"))).setSnippet(BA.ObjectToString(_m1.Get("ostan"))).setDraggable(false).setFlat(true).setIcon(parent.mostCurrent._markerdrawable).setOnMarkerClickListener();
parent.mostCurrent._mc7mapparsijoo.addMarker(parent.mostCurrent._mapmarker,"Marker");
parent.mostCurrent._mc7mapparsijoo.AnimateToPosition(BA.ObjectToNumber(_m1.Get("lat")),BA.ObjectToNumber(_m1.Get("lan")));
// Zoom is set after the animation starts, so the final view is centred on the marker at city
// level.
parent.mostCurrent._mc7mapparsijoo.setZoom(utils._mapoptions.ZL_City_3);
continue;

case 32:
this.state = 33;
gostareshact._stitle = BA.ObjectToString(_m1.Get("name"));
gostareshact._ostan = BA.ObjectToString(_m1.Get("ostan"));
gostareshact._shahr = BA.ObjectToString(_m1.Get("shahr"));
gostareshact._la = BA.ObjectToString(_m1.Get("lat"));
gostareshact._lo = BA.ObjectToString(_m1.Get("lan"));
gostareshact._tl1 = BA.ObjectToString(_m1.Get("tell1"));
gostareshact._tl2 = BA.ObjectToString(_m1.Get("tell2"));
gostareshact._tl3 = BA.ObjectToString(_m1.Get("tell3"));
gostareshact._tl4 = BA.ObjectToString(_m1.Get("tell4"));
// This break returns from resume with state 33 pending, so the loop does not advance past the
// matched item within this call.
break;

case 33:
this.state = 39;
continue;

case 34:
this.state = 35;
Common.ProgressDialogHide();
continue;

case 35:
this.state = 36;
continue;

case 36:
this.state = -1;
// _loadflag ends false on every path that reaches state 36, including failed and empty responses.
gostareshact._loadflag = false;
continue;

case 37:
this.state = 1;
_job = (httpjob) result[0];
continue;

case 38:
this.state = 34;
// Generic for-loop test; step20 is always 1 here, so only the first branch applies.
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
        return;
    }
}
}
}
