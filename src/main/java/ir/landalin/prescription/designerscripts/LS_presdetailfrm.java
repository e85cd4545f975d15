/*
 * Scales the layout's views, then spreads five labels across the width, centering them at 10, 30,
 * 50, 70 and 90 percent of it.
 */
package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_presdetailfrm {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// center each label horizontally on its fraction of the screen width
		views.get("labelfde").vw.setLeft((int) (0.1*width-views.get("labelfde").vw.getWidth()/2));
		views.get("lbperson").vw.setLeft((int) (width*0.3-views.get("lbperson").vw.getWidth()/2));
		views.get("lbcomment").vw.setLeft((int) (0.7*width-views.get("lbcomment").vw.getWidth()/2));
		// Example: width 1000 and a 300 px label give 900 - 150 = 750, so the label ends at 1050,
		// past the right edge.
		views.get("labelfen").vw.setLeft((int) (0.9*width-views.get("labelfen").vw.getWidth()/2));
		views.get("labellight").vw.setLeft((int) (0.5*width-views.get("labellight").vw.getWidth()/2));
	}
}
