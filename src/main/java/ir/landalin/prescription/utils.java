/*
 * Draws a WKT LINESTRING on a map as a red polyline, then moves the camera to a fixed position at
 * a city zoom level. _process_globals must run before _drawlinestring, because it creates the
 * shared options object that the zoom step reads. The class is a static code module, so getObject
 * throws.
 */
package ir.landalin.prescription;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.mapparsijoowrr.mc7.MC7MapParsijoo;
import com.mapparsijoowrr.mc7.MC7MapParsijooOptions;
import com.mapparsijoowrr.mc7.MC7MapParsijooPolyLine;

public class utils
{
    private static utils mostCurrent = new utils();

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Set only by _process_globals; _drawlinestring reads its zoom constant.
     */
    public static MC7MapParsijooOptions _mapoptions = null;
    public Common __c = null;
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
    public vaccinact _vaccinact = null;
    public vaccindetailact _vaccindetailact = null;
    public httputils2service _httputils2service = null;

    /**
     * For example, "LINESTRING (10 20, 30 40)" becomes the tokens "10 20" and "30 40", and the
     * points (20,10) and (40,30) are added in that order.
     */
    public static String _drawlinestring(BA _ba, MC7MapParsijoo _map,String _wkt)throws Exception{
        int _i = 0;
        String _pointstr = _wkt;
        String[] _points = null;
        // The input must have "LINESTRING " with the trailing space and points split by ", "; any
        // other form leaves text that Double.parseDouble rejects with a NumberFormatException, and
        // a null string throws at the first replace.
        _pointstr = _pointstr.replace("LINESTRING ","");
        _pointstr = _pointstr.replace("(","");
        _pointstr = _pointstr.replace(")","");
        _points = anywheresoftware.b4a.keywords.Common.Regex.Split(", ",_pointstr);
        MC7MapParsijooPolyLine _path = new MC7MapParsijooPolyLine();
        _path.Initialize(_map);
{
final int step45 = 1;
final int limit45 = (int) (_points.length-1);
_i = (int) (0) ;
// Counts from 0 up to length-1 in steps of 1, so each point is added once and in order.
for (;(step45 > 0 && _i <= limit45) || (step45 < 0 && _i >= limit45) ;_i = ((int)(0 + _i + step45))  ) {
        // Each point must hold at least two tokens split by one space, or reading index 1 goes out
        // of bounds.
        String[] _latlong = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_points[_i]);
        anywheresoftware.b4a.keywords.Common.LogImpl("119464202", _latlong[(int) (0)].trim(), 0);
        anywheresoftware.b4a.keywords.Common.LogImpl("119464203", _latlong[(int) (1)].trim(), 0);
// WKT lists longitude first, addPoint2 takes latitude first
// Width and colour are set again on each added point.
_path.addPoint2(Double.parseDouble(_latlong[(int) (1)]),Double.parseDouble(_latlong[(int) (0)])).setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))).setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }
};
// The line goes on the map only once, after all its points are in place.
_map.addPolyLine(_path);
// The camera moves to these fixed coordinates whatever the line contains.
_map.AnimateToPosition(Double.parseDouble("35.74946287535577"),Double.parseDouble("51.3862788431399"));
_map.setZoom(_mapoptions.ZL_City_3);
return "";
}
public static String  _process_globals() throws Exception{
_mapoptions = new com.mapparsijoowrr.mc7.MC7MapParsijooOptions();
return "";
}
}
