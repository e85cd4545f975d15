package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_payfrm {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _vwm,int _width,int _height,float _scale){
		LayoutBuilder.setScaleRate(0.3);
		// This only applies the scaling. No view is placed individually.
		LayoutBuilder.scaleAll(_vwm);
		return;
	}
}
