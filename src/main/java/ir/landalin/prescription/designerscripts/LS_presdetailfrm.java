package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_presdetailfrm {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _vwm,int _width,int _height,float _scale){
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(_vwm);
		// center each label horizontally on its fraction of the screen width
		_vwm.get("labelfde").vw.setLeft((int) (0.1*_width-_vwm.get("labelfde").vw.getWidth()/2));
		_vwm.get("lbperson").vw.setLeft((int) (_width*0.3-_vwm.get("lbperson").vw.getWidth()/2));
		_vwm.get("lbcomment").vw.setLeft((int) (0.7*_width-_vwm.get("lbcomment").vw.getWidth()/2));
		_vwm.get("labelfen").vw.setLeft((int) (0.9*_width-_vwm.get("labelfen").vw.getWidth()/2));
		_vwm.get("labellight").vw.setLeft((int) (0.5*_width-_vwm.get("labellight").vw.getWidth()/2));
		return;
	}
}
