package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_loginfrm {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _vwm,int _width,int _height,float _scale){
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(_vwm);
		// center each label horizontally on its fraction of the screen width
		_vwm.get("labelweb").vw.setLeft((int) (0.75*_width-_vwm.get("labelweb").vw.getWidth()/2));
		_vwm.get("labelins").vw.setLeft((int) (0.25*_width-_vwm.get("labelins").vw.getWidth()/2));
		_vwm.get("labeltel").vw.setLeft((int) (0.5*_width-_vwm.get("labeltel").vw.getWidth()/2));
		return;
	}
}
