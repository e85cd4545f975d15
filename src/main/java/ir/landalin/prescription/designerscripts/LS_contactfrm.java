/*
 * Scales all views, then centers three labels on the quarter, half and three-quarter points of the
 * width.
 */
package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_contactfrm {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
//place your changes below here.
views.get("labelweb").vw.setLeft((int)((0.75d * width) - (views.get("labelweb").vw.getWidth() /2)));
views.get("labelins").vw.setLeft((int)((0.25d * width) - (views.get("labelins").vw.getWidth() /2)));
views.get("labeltel").vw.setLeft((int)((0.5d * width) - (views.get("labeltel").vw.getWidth() /2)));
	}

}
