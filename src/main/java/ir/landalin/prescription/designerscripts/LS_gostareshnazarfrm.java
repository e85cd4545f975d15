package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_gostareshnazarfrm {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _vwm,int _width,int _height,float _scale){
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(_vwm);
		// stack the bars under the navigation panel and let the content fill the rest of the screen
		_vwm.get("labshabake").vw.setTop((int) (_vwm.get("panelnav").vw.getTop()+_vwm.get("panelnav").vw.getHeight()));
		// This reads labshabake's top as just set above. Placing com_layout before the bar would
		// stack it against the bar's old position.
		_vwm.get("com_layout").vw.setTop((int) (_vwm.get("labshabake").vw.getTop()+_vwm.get("labshabake").vw.getHeight()));
		// The height is whatever remains between the bar's bottom and _height. For example, 800 -
		// (100 + 40) = 660.
		_vwm.get("com_layout").vw.setHeight((int) (_height*1d-(_vwm.get("labshabake").vw.getTop()+_vwm.get("labshabake").vw.getHeight())));
		_vwm.get("com_layout").vw.setLeft((int) (0));
		_vwm.get("com_layout").vw.setWidth((int) (0+(_width-0)*1d));
		_vwm.get("panelov").vw.setLeft((int) (0));
		_vwm.get("panelov").vw.setWidth((int) (0+(_width-0)*1d));
		// panelov covers the bar and content area together, starting right under panelnav.
		_vwm.get("panelov").vw.setTop((int) (_vwm.get("panelnav").vw.getTop()+_vwm.get("panelnav").vw.getHeight()));
		_vwm.get("panelov").vw.setHeight((int) (_height*1d-(_vwm.get("panelnav").vw.getTop()+_vwm.get("panelnav").vw.getHeight())));
		return;
	}
}
