package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_gostareshnazarfrm {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// stack the bars under the navigation panel and let the content fill the rest of the screen
		views.get("labshabake").vw.setTop((int) (views.get("panelnav").vw.getTop()+views.get("panelnav").vw.getHeight()));
		// This reads labshabake's top as just set above. Placing com_layout before the bar would
		// stack it against the bar's old position.
		views.get("com_layout").vw.setTop((int) (views.get("labshabake").vw.getTop()+views.get("labshabake").vw.getHeight()));
		// The height is whatever remains between the bar's bottom and height. For example, 800 -
		// (100 + 40) = 660.
		views.get("com_layout").vw.setHeight((int) (height*1d-(views.get("labshabake").vw.getTop()+views.get("labshabake").vw.getHeight())));
		views.get("com_layout").vw.setLeft((int) (0));
		views.get("com_layout").vw.setWidth((int) (0+(width-0)*1d));
		views.get("panelov").vw.setLeft((int) (0));
		views.get("panelov").vw.setWidth((int) (0+(width-0)*1d));
		// panelov covers the bar and content area together, starting right under panelnav.
		views.get("panelov").vw.setTop((int) (views.get("panelnav").vw.getTop()+views.get("panelnav").vw.getHeight()));
		views.get("panelov").vw.setHeight((int) (height*1d-(views.get("panelnav").vw.getTop()+views.get("panelnav").vw.getHeight())));
	}
}
