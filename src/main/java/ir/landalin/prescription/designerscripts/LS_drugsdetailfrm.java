/*
 * Scales all views, then centers labelfde at 20%, labellight at 50% and labelfen at 80% of the
 * width.
 */
package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_drugsdetailfrm {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
//place your changes below here.
views.get("labelfde").vw.setLeft((int)((0.2d * width) - (views.get("labelfde").vw.getWidth() /2)));
views.get("labelfen").vw.setLeft((int)((0.8d * width) - (views.get("labelfen").vw.getWidth() /2)));
views.get("labellight").vw.setLeft((int)((0.5d * width) - (views.get("labellight").vw.getWidth() /2)));
	}

}
