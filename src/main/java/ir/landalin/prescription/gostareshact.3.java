package ir.landalin.prescription;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.student.PersianDate;

import flm.b4a.ratingbar.RatingBar;

import nicespinnerwrapper.niceSpinnerWrapper;

// The gostareshact activity: sets up the edit screen, fills the province and city spinners,
// handles the location callback and provides the adapter callbacks for the comment list.
public class gostareshact extends Activity implements B4AActivity{
	public static gostareshact mostCurrent;
	public static BA processBA;
	public static String _pagetitle = "";
	public static String _entryname = "";
	public static String _cityname = "";
	public static String _provincename = "";
	public static String _lattext = "";
	public static String _lantext = "";
	public static String _phone1 = "";
	public static String _phone2 = "";
	public static String _phone3 = "";
	public static String _phone4 = "";
	public static boolean _citydetailvisible = false;
	public static boolean _gpsrequested = false;
	public static boolean _contactmode = false;
	BA activityBA;
	public TypefaceWrapper _iranfont = null;
	public ScrollViewWrapper _scrollviewadd = null;
	public LabelWrapper _labtil = null;
	public EditTextWrapper _editlat = null;
	public EditTextWrapper _editlon = null;
	public EditTextWrapper _edittel1 = null;
	public EditTextWrapper _edittel2 = null;
	public EditTextWrapper _edittel3 = null;
	public EditTextWrapper _edittel4 = null;
	public EditTextWrapper _editname = null;
	public niceSpinnerWrapper _spinnerostan = null;
	public niceSpinnerWrapper _spinnershahr = null;

	/**
	 * Starts the comment-loading resumable sub and returns as soon as it first pauses, so the
	 * comment list may still be empty when this returns.
	 */
	public static void  loadComment() throws Exception{
ResumableSub_loadcomment rsub = new ResumableSub_loadcomment(null);
rsub.resume(processBA, null);
}

	/**
	 * Same pattern as loadComment: the sub runs on the process BA and this call does not wait for
	 * it to finish.
	 */
	public static void  loadNotify() throws Exception{
ResumableSub_loadnotifg rsub = new ResumableSub_loadnotifg(null);
rsub.resume(processBA, null);
}
	
	
	/**
	 * Rebuilds the list with one 47dip row per province in id order, then a blank 60dip row at the
	 * end. Calling it again clears the list first, so rows never pile up.
	 */
	public static String  loadOstanPanels() throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rsql = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _empty = null;
_citydetailvisible = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._listview._clear();
_rsql = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_rsql.setObject((android.database.Cursor)(mostCurrent._database.ExecQuery("SELECT * FROM ostan ORDER by id")));
while (_rsql.NextRow()) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The row is added before its layout is loaded. LoadLayout then rebinds _labelostan and
// _panelostan to this row's views, so the two setters below always hit the row just created.
mostCurrent._listview._additem(_p,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)),(int) (1));
_p.LoadLayout("GostareshOstanTMP",mostCurrent.activityBA);
mostCurrent._labelostan.setText(BA.ObjectToCharSequence(_rsql.GetString("ostan")));
// The tag holds the province id as a string, which lets a click on the row find its province.
mostCurrent._panelostan.setTag(_rsql.GetString("id"));
 }
;
 // empty panel closes the list
_empty = new anywheresoftware.b4a.objects.PanelWrapper();
_empty.Initialize(mostCurrent.activityBA,"");
// Its value is 0 while real rows carry 1, so a handler can tell the blank row apart.
mostCurrent._listview._additem(_empty,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0));
return "";
}
public static String  fillOstanSpinner() throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
anywheresoftware.b4a.objects.collections.List _list = null;
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_cursor.setObject((android.database.Cursor)(mostCurrent._database.ExecQuery("SELECT * FROM ostan ORDER by id")));
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
// Index 0 is this prompt, so the province at cursor row i sits at spinner index i+1.
_list.Add((Object)("انتخاب استان"));
while (_cursor.NextRow()) {
// Names are padded with five spaces on each side. Any lookup against the plain database name must
// trim first.
_list.Add((Object)("     "+_cursor.GetString("ostan")+"     "));
 }
;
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
public static String  _labreport_click() throws Exception{
mostCurrent._scrollviewadd.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scrollviewadd.setColor((int) (-9605779));
mostCurrent._scrollviewadd.getPanel().LoadLayout("GostareshNewg",mostCurrent.activityBA);
// Set after LoadLayout so the scroll panel is tall enough for all of the GostareshNewg views.
mostCurrent._scrollviewadd.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (920)));
mostCurrent._labtil.setText(BA.ObjectToCharSequence("ویرایش شبکه بهداشت"));
setBackgroundTint((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._editname.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (-16736074));
setBackgroundTint((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._editlat.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (-16736074));
setBackgroundTint((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._editlon.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (-16736074));
setBackgroundTint((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edittel1.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (-16736074));
setBackgroundTint((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edittel2.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (-16736074));
setBackgroundTint((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edittel3.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (-16736074));
setBackgroundTint((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edittel4.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (-16736074));
// The province list is attached before setText below, so the shown text is not replaced by the new
// data source.
fillOstanSpinner();
_pagetitle = "Edited Gostaresh";
// _provincename is unpadded, while the entries in the list carry the padding from
// fillOstanSpinner.
mostCurrent._spinnerostan.setText((Object)(_provincename));
mostCurrent._spinnershahr.setText((Object)(_cityname));
mostCurrent._spinnershahr.setSelectedTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinnershahr.setTextSize((float) (14));
mostCurrent._spinnershahr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinnershahr.setTypeface((android.graphics.Typeface)(mostCurrent._iranfont.getObject()));
mostCurrent._spinnershahr.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._spinnershahr.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._editname.setText(BA.ObjectToCharSequence(_entryname));
// Outside contact mode the coordinate and phone fields start empty. In contact mode they get back
// the values saved in the static fields.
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
public static String  _location_locationchanged(double _longitude,double _latitude,double _altitude,float _accuracy,float _bearing,String _provider,float _speed,long _time) throws Exception{
// Only a fix that arrives after a request fills the fields. Later updates are ignored until
// _gpsrequested is set again.
if (_gpsrequested) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The callback passes longitude first, but the toast and the fields show latitude first.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("موقعیت مکانی شما: "+BA.NumberToString(_latitude)+"  ,  "+BA.NumberToString(_longitude)),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._editlat.setText(BA.ObjectToCharSequence(_latitude));
mostCurrent._editlon.setText(BA.ObjectToCharSequence(_longitude));
anywheresoftware.b4a.keywords.Common.LogImpl("17536648",BA.NumberToString(_latitude),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("17536649",BA.NumberToString(_longitude),(int) (0));
// Cleared so one request writes the fields only once.
_gpsrequested = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static int  _nazar_layoutview_getitemcount() throws Exception{
// The carousel shows at most 6 comments. An empty list gives 0 items.
return (int) (anywheresoftware.b4a.keywords.Common.Min(6,mostCurrent._commentlist.getSize()));
}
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
// Relies on the GostareshnazarTemp child order: the holder's first child is a panel whose children
// 0 to 3 are the name label, date label, rating bar and comment label. Reordering the layout
// breaks these casts.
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
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._commentlist.Get(_position)));
_l1.setText(BA.ObjectToCharSequence(_m.Get((Object)("name"))));
 // the date comes as yyyy-MM-dd and is shown in the Persian calendar
_d1 = BA.ObjectToString(_m.Get((Object)("date")));
anywheresoftware.b4a.keywords.Common.LogImpl("16357008",_d1,(int) (0));
// Fixed offsets skip the dashes at positions 4 and 7: the year is characters 0-3, the month 5-6
// and the day 8-9. A string shorter than 10 characters throws here.
_year1 = (int)(Double.parseDouble(_d1.substring((int) (0),(int) (4))));
_month1 = (int)(Double.parseDouble(_d1.substring((int) (5),(int) (7))));
_day1 = (int)(Double.parseDouble(_d1.substring((int) (8),(int) (10))));
anywheresoftware.b4a.keywords.Common.LogImpl("16357012",BA.NumberToString(_year1),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("16357013",BA.NumberToString(_month1),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("16357014",BA.NumberToString(_day1),(int) (0));
_l2.setText(BA.ObjectToCharSequence(toPersianDigits(new anywheresoftware.b4a.student.PersianDate().getDate(_year1,_month1,_day1,"/"))));
_l4.setText(BA.ObjectToCharSequence(_m.Get((Object)("comment"))));
// The comment is limited to 3 lines, and " ..." is added even when the text is shorter.
setLabelMaxLines(_l4,(int) (3));
_l4.setText(BA.ObjectToCharSequence(_l4.getText()+" ..."));
// The rate value must be numeric, because it is converted with ObjectToNumber.
_l3.setRating((float) (BA.ObjectToNumber(_m.Get((Object)("rate")))));
return "";
}
public static String  _nazar_layoutview_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
flm.b4a.ratingbar.RatingBar _l3 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _star = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _staroff = null;
// Every comment card has a fixed size of 230 by 170 dip.
_holder.LoadLayout("GostareshnazarTemp",mostCurrent.activityBA);
_holder.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)));
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_l3 = new flm.b4a.ratingbar.RatingBar();
// Same child path as in onbindviewholder: panel child 2 is the rating bar.
_l3.setObject((android.view.ViewGroup)(_p.GetView((int) (2)).getObject()));
_star = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_star = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png");
_staroff = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_staroff = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"staroff.png");
// The middle bitmap is passed as a wrapper around null, so only the on and off star images are
// set.
_l3.SetBitmaps(_star,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),_staroff);
// Each star is as wide as the bar is high, so the stars stay square.
_l3.ForceItemWidth(_l3.getHeight());
return "";
}
}
