/*
 * Scales all views, then centers labelnewcom a little left of the middle and puts labelfen
 * directly to its right.
 */
package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_commentfrm {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
//place your changes below here.
views.get("labelnewcom").vw.setLeft((int)((0.45d * width) - (views.get("labelnewcom").vw.getWidth() /2)));
// labelfen's left is labelnewcom's right edge, so it must follow the move above. At width 1000, a
// 200-wide label gives 450 - 100 = 350, then 350 + 200 = 550.
views.get("labelfen").vw.setLeft(views.get("labelnewcom").vw.getLeft() + views.get("labelnewcom").vw.getWidth());
	}

}
