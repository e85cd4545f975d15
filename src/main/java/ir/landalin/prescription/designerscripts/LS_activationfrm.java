/*
 * Scales all views at rate 0.3, then centers imageview1 and label4 horizontally across the given
 * width.
 */
package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_activationfrm {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
//place your changes below here.
views.get("imageview1").vw.setLeft((int)((0.5d * width) - (views.get("imageview1").vw.getWidth() /2)));
views.get("label4").vw.setLeft((int)((0.5d * width) - (views.get("label4").vw.getWidth() /2)));
	}

}
