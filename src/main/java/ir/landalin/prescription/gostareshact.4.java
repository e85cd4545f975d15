package ir.landalin.prescription;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import com.mapparsijoowrr.mc7.MC7MapParsijoo;
import com.mapparsijoowrr.mc7.MC7MapParsijooMarker;

/**
 * Activity that shows health-network entries from itemList: a city list filtered by province, and
 * a detail view for one entry with phone numbers and a map marker. The static fields hold the
 * state of the last opened entry.
 */
public class gostareshact extends Activity implements B4AActivity {
	public static gostareshact mostCurrent;
	public static BA processBA;
	public static int currentId = 0;
	public static String locationTitle = "";
    public static String entryName = "";
    public static String cityName = "";
    public static String provinceName = "";
    public static String latText = "";
    public static String lanText = "";
    public static String phone1 = "";
    public static String phone2 = "";
    public static String phone3 = "";
    public static String phone4 = "";
    public static double latitude = 0;
    public static double longitude = 0;
    public static boolean cityDetailVisible = false;
    public static boolean isReadyFlag = false;
    public static boolean contactMode = false;
    BA activityBA;
    public ScrollViewWrapper detailScrollView = null;
    public customlistview listView = null;
    public List itemList = null;
    public PanelWrapper _panelcon = null;
    public LabelWrapper _labelostan = null;
    public PanelWrapper _panelostan = null;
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
    public MC7MapParsijooMarker mapMarker = null;
    public BitmapDrawable markerIcon = null;
    public MC7MapParsijoo _mc7mapparsijoo = null;
    public utils utilities = null;

    /**
     * Click handler shared by the province panels and the city rows. Common.Sender is the clicked
     * panel, and its tag is the key. In detail mode the tag is matched against each item's "id".
     * Otherwise it is matched against "ostanid" to rebuild the city list. The match uses
     * Object.equals, so the tag and the map value must be the same type: a String "5" does not
     * equal a number 5.
     */
    public static String _panelostan_click() throws Exception{
        int _i = 0;
        PanelWrapper _p = null;
        Map _m = null;
        PanelWrapper _xpnl = null;
        mostCurrent._labeltitlecv.setText(BA.ObjectToCharSequence("انتخاب شهر مورد نظر"));
        mostCurrent._labreport.setVisible(false);

		_p= new PanelWrapper();
		_p.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
        // Detail path. Only the first item whose "id" equals the tag is shown, and the method
        // returns right after it. With no match it returns having changed only the title and the
        // report label.
        if (cityDetailVisible == false) {
            isReadyFlag = true;
            for (_i = 0; _i <= mostCurrent.itemList.getSize()- 1; _i++) {
                _m = new Map();
                _m.setObject((Map.MyMap)(mostCurrent.itemList.Get(_i)));
                if (_m.Get((Object)("id")).equals(_p.getTag())) {
                	currentId = (int) BA.ObjectToNumber(_p.getTag());
                	loadComments();
                	mostCurrent._labeltitlecv.setText(BA.ObjectToCharSequence("شبکه بهداشت و درمان"));
                	mostCurrent._labreport.setVisible(true);
                	mostCurrent.detailScrollView.Initialize(mostCurrent.activityBA, Common.DipToCurrent(880));
                    mostCurrent.detailScrollView.setColor(0xff393939);
                    
                    
                    // The scroll view fills _panelcon and is added before its layout loads. The
                    // labels written below are expected to come from "GostareshItems", so this
                    // load has to happen first.
                    mostCurrent._panelcon.AddView(mostCurrent.detailScrollView.getObject(), 0, 0, mostCurrent._panelcon.getWidth(), mostCurrent._panelcon.getHeight());
                    mostCurrent.detailScrollView.getPanel().LoadLayout("GostareshItems", mostCurrent.activityBA);
                    mostCurrent._paneldetail.setHeight(Common.DipToCurrent(880));
                    mostCurrent._lbostan.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m.Get((Object)("ostan")))+"( "+BA.ObjectToString(_m.Get((Object)("shahr")))+" )"));
                    locationTitle = BA.ObjectToString(_m.Get((Object)("ostan")))+"( "+BA.ObjectToString(_m.Get((Object)("shahr")))+" )";
                    String _jens = " ";
                    // Any "jens" other than "f" or "m" leaves the prefix as a single space.
                    if (_m.Get((Object)("jens")).equals("f")) {_jens = " خانم ";}
                    else if(_m.Get((Object)("jens")).equals("m")) {_jens =" آقای ";}
                    mostCurrent._lbname.setText(BA.ObjectToCharSequence(_jens+BA.ObjectToString(_m.Get((Object)("name")))));
                    // When contactMode is false, numbers are shown masked. When it is true, they
                    // are shown in full after a prefix. In both modes the tag keeps the full
                    // number.
                    if (contactMode == false){
	                    String _xphone = BA.ObjectToString(_m.Get((Object)("tell1")));
	                    // Masking keeps the first 4 and last 2 characters; for example
	                    // "02112345678" becomes "0211*****78". tell1 has no length guard, so a
	                    // value shorter than 4 characters throws here.
	                    String _z1 = _xphone.substring((int) (0),(int) (4));
	                    String _z2 = _xphone.substring((int) (_xphone.length()-2),(int) (_xphone.length()));
	                    mostCurrent._tell1.setText(BA.ObjectToCharSequence(_z1+"*****"+_z2));
	                    mostCurrent._tell1.setTag(_m.Get((Object)("tell1")));
	                    String _xphone2 = BA.ObjectToString(_m.Get((Object)("tell2")));
	                    String _xphone3 = BA.ObjectToString(_m.Get((Object)("tell3")));
	                    String _xphone4 = BA.ObjectToString(_m.Get((Object)("tell4")));
                        // _panelnazar sits 15 dip below the last phone label, and _panelmap sits
                        // 15 dip below _panelnazar. _panelmap reads _panelnazar's new top, so
                        // these two calls must stay in this order. Each extra phone shown below
                        // repeats them and pushes both panels down.
                        mostCurrent._panelnazar.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._tell1.getTop()+mostCurrent._tell1.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(230));
                        mostCurrent._panelmap.SetLayout(Common.DipToCurrent(10),(int) (mostCurrent._panelnazar.getTop()+mostCurrent._panelnazar.getHeight()+Common.DipToCurrent(15)),(int) (mostCurrent._panelcon.getWidth()-Common.DipToCurrent(20)),Common.DipToCurrent(290));

	                    
	                    // Extra numbers need more than 6 characters. That also guarantees the
	                    // 4-character and 2-character substrings exist. Shorter or empty values
	                    // leave tell2 and lab2 as the layout set them, since visibility is never
	                    // set to false here.
	                    if (_xphone2.length()>6){
	                    	mostCurrent._tell2.setVisible(true);
	                    	mostCurrent._lab2.setVisible(true);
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
                	// Unmasked mode. The same layout rules apply, but the number is shown whole,
                	// so no minimum length is needed to build the text.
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

	                    // The map is filled only when "lat" is above zero. Otherwise the static
	                    // latitude and longitude keep the previous entry's values.
	                    if (BA.ObjectToNumber(_m.Get((Object)("lat")))>0){
	                        Common.LogImpl("16029428",BA.ObjectToString(_m.Get((Object)("ostan"))),0);
	                        Common.LogImpl("16029429",BA.ObjectToString(_m.Get((Object)("shahr"))),0);
	                        Common.LogImpl("16029430",BA.ObjectToString(_m.Get((Object)("lat"))),0);
	                        Common.LogImpl("16029431",BA.ObjectToString(_m.Get((Object)("lan"))),0);
	                        latitude = BA.ObjectToNumber(_m.Get((Object)("lat")));
	                        longitude = BA.ObjectToNumber(_m.Get((Object)("lan")));
	                        mostCurrent._mc7mapparsijoo.setVisible(true);
	                        // The marker is initialized again and added on every detail open.
	                        mostCurrent.mapMarker.Initialize(processBA,mostCurrent._mc7mapparsijoo,"Marker");
	                        mostCurrent.mapMarker.setTitle("شبکه "+BA.ObjectToString(_m.Get((Object)("shahr")))).setPosition2(BA.ObjectToNumber(_m.Get((Object)("lat"))), BA.ObjectToNumber(_m.Get((Object)("lan")))).setSnippet(BA.ObjectToString(_m.Get((Object)("ostan")))).setDraggable(false).setFlat(true).setIcon(mostCurrent.markerIcon).setOnMarkerClickListener();
							mostCurrent._mc7mapparsijoo.addMarker(mostCurrent.mapMarker,"Marker");
	                        mostCurrent._mc7mapparsijoo.AnimateToPosition(BA.ObjectToNumber(_m.Get((Object)("lat"))),BA.ObjectToNumber(_m.Get((Object)("lan"))));
	                        // The zoom is set after animating to the entry's position.
	                        mostCurrent._mc7mapparsijoo.setZoom(utils.mapOptions.ZL_City_3);
	                    }
	                    
	                    // The fields below are static, so these values are shared and survive
	                    // beyond this call. They are written on every matched entry, including
	                    // ones without coordinates.
	                    mostCurrent.entryName = BA.ObjectToString(_m.Get((Object)("name")));
                        mostCurrent.provinceName = BA.ObjectToString(_m.Get((Object)("ostan")));
                        mostCurrent.cityName = BA.ObjectToString(_m.Get((Object)("shahr")));
                        mostCurrent.latText = BA.ObjectToString(_m.Get((Object)("lat")));
                        mostCurrent.lanText = BA.ObjectToString(_m.Get((Object)("lan")));
                        mostCurrent.phone1 = BA.ObjectToString(_m.Get((Object)("tell1")));
                        mostCurrent.phone2 = BA.ObjectToString(_m.Get((Object)("tell2")));
                        mostCurrent.phone3 = BA.ObjectToString(_m.Get((Object)("tell3")));
                        mostCurrent.phone4 = BA.ObjectToString(_m.Get((Object)("tell4")));

                        
                        return "";
                }
            }
            
            return "";
        }
        // List path. It clears the list and adds one 47-dip row per item whose "ostanid" equals
        // the clicked tag. An empty itemList or no match leaves the list empty.
        mostCurrent._labreport.setVisible(false);
        cityDetailVisible = false;
        mostCurrent.listView._clear();
        for (_i = 0; _i <= mostCurrent.itemList.getSize()-1; _i++) {
            _m = new Map();
            _m.setObject((Map.MyMap)(mostCurrent.itemList.Get(_i)));
            if (_m.Get((Object)("ostanid")).equals(_p.getTag())) {
                _xpnl = new PanelWrapper();
                _xpnl.Initialize(mostCurrent.activityBA,"");
                // The row is added to the list before its layout is loaded into it.
                mostCurrent.listView._add(_xpnl, Common.DipToCurrent((int) (47)), 1);
                _xpnl.LoadLayout("GostareshOstanTMP", mostCurrent.activityBA);
                // _labelostan and _panelostan point to the views from the layout just loaded. They
                // must be set right after each LoadLayout, before the next row replaces them.
                mostCurrent._labelostan.setText(BA.ObjectToCharSequence(_m.Get((Object)("shahr"))));
                // The row's tag is the city "id", so clicking a row calls this handler again with
                // a key that the detail path matches against "id".
                mostCurrent._panelostan.setTag(_m.Get((Object)("id")));
                // A file named "com" plus the city id is deleted from internal storage for every
                // city listed.
                Common.File.Delete(Common.File.getDirInternal(),"com"+BA.ObjectToString(_m.Get((Object)("id"))));

            }
            
        }
        return "";
    }

}
