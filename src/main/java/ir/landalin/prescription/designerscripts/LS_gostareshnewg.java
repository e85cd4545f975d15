package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_gostareshnewg {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _vwm,int _width,int _height,float _scale){
		// scaleAll is not called here. Every offset below is multiplied by _scale directly
		// instead.
		LayoutBuilder.setScaleRate(0.3);
		// panels are stacked vertically with a gap of 10 dip between them
		_vwm.get("labtil").vw.setTop((int) (3d*_scale));
		_vwm.get("panel3").vw.setTop((int) (_vwm.get("labtil").vw.getTop()+_vwm.get("labtil").vw.getHeight()+10d*_scale));
		_vwm.get("panel3").vw.setHeight((int) (83d*_scale));
		// label2 is not moved by this script, so its designer position decides where the spinner
		// starts.
		_vwm.get("spinnerostan").vw.setTop((int) (_vwm.get("label2").vw.getTop()+_vwm.get("label2").vw.getHeight()));
		// The spinner fills its panel below a 33 dip header. With _scale 2 this gives 166 - 66 =
		// 100 px.
		_vwm.get("spinnerostan").vw.setHeight((int) (_vwm.get("panel3").vw.getHeight()-33d*_scale));
		_vwm.get("panel2").vw.setTop((int) (_vwm.get("panel3").vw.getTop()+_vwm.get("panel3").vw.getHeight()+10d*_scale));
		_vwm.get("panel2").vw.setHeight((int) (83d*_scale));
		_vwm.get("spinnershahr").vw.setTop((int) (_vwm.get("label3").vw.getTop()+_vwm.get("label3").vw.getHeight()));
		_vwm.get("spinnershahr").vw.setHeight((int) (_vwm.get("panel2").vw.getHeight()-33d*_scale));
		_vwm.get("panel4").vw.setTop((int) (_vwm.get("panel2").vw.getTop()+_vwm.get("panel2").vw.getHeight()+10d*_scale));
		_vwm.get("panel5").vw.setTop((int) (_vwm.get("panel4").vw.getTop()+_vwm.get("panel4").vw.getHeight()+10d*_scale));
		// The button label sits 15 dip below panel5, a wider gap than between the panels.
		_vwm.get("labbtnad").vw.setTop((int) (_vwm.get("panel5").vw.getTop()+_vwm.get("panel5").vw.getHeight()+15d*_scale));
		return;
	}
}
