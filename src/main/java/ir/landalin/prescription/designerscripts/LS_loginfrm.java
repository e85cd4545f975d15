/*
 * Scales the layout's views, then centers three labels at one quarter, one half and three quarters
 * of the screen width.
 */
package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_loginfrm {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// center each label horizontally on its fraction of the screen width
		views.get("labelweb").vw.setLeft((int) (0.75*width-views.get("labelweb").vw.getWidth()/2));
		views.get("labelins").vw.setLeft((int) (0.25*width-views.get("labelins").vw.getWidth()/2));
		// Example: width 1000 and a 200 px label give 500 - 100 = 400.
		views.get("labeltel").vw.setLeft((int) (0.5*width-views.get("labeltel").vw.getWidth()/2));
	}
}
