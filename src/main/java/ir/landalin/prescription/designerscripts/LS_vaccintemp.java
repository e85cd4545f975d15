/*
 * Scales the layout's views, then arranges nine images as a three-by-three grid centered
 * vertically on the screen. Widths come from fractions of the screen width, heights from those
 * widths, the first row's top from the whole grid's height, and each later row's top from the row
 * above, so each statement depends on the ones before it.
 */
package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_vaccintemp {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// three rows of three 4:3 images, centered vertically with gaps of 5% of the width
		views.get("imageview1").vw.setLeft((int) (0.02*width));
		// Columns start at 2, 34.33 and 66.66 percent with a 1 percent gap; at width 1000 the
		// lefts are 20, 343 and 666, each width 313, ending at 979.
		views.get("imageview1").vw.setWidth((int) (0.3333*width-0.02*width));
		views.get("imageview2").vw.setLeft((int) (0.3433*width));
		views.get("imageview2").vw.setWidth((int) (0.6566*width-0.3433*width));
		views.get("imageview3").vw.setLeft((int) (0.6666*width));
		views.get("imageview3").vw.setWidth((int) (0.9799*width-0.6666*width));
		// At width 1000 the height is 313 * 4 / 3 = 417.33, cut to 417.
		views.get("imageview1").vw.setHeight((int) (views.get("imageview1").vw.getWidth()*4d/3));
		views.get("imageview2").vw.setHeight((int) (views.get("imageview2").vw.getWidth()*4d/3));
		views.get("imageview3").vw.setHeight((int) (views.get("imageview3").vw.getWidth()*4d/3));
		// Free space is height minus three image heights and two gaps of 5 percent, halved: with
		// height 2000 that is (2000 - 1251 - 100) / 2 = 324.5, so 324. A screen height of 1300
		// gives -25, putting the grid above the top edge.
		views.get("imageview1").vw.setTop((int) ((height*1d-views.get("imageview1").vw.getHeight()*3-0.1*width)/2));
		views.get("imageview2").vw.setTop((int) ((height*1d-views.get("imageview1").vw.getHeight()*3-0.1*width)/2));
		views.get("imageview3").vw.setTop((int) ((height*1d-views.get("imageview1").vw.getHeight()*3-0.1*width)/2));
		views.get("imageview4").vw.setLeft((int) (0.02*width));
		views.get("imageview4").vw.setWidth((int) (0.3333*width-0.02*width));
		views.get("imageview5").vw.setLeft((int) (0.3433*width));
		views.get("imageview5").vw.setWidth((int) (0.6566*width-0.3433*width));
		views.get("imageview6").vw.setLeft((int) (0.6666*width));
		views.get("imageview6").vw.setWidth((int) (0.9799*width-0.6666*width));
		views.get("imageview4").vw.setHeight((int) (views.get("imageview4").vw.getWidth()*4d/3));
		views.get("imageview5").vw.setHeight((int) (views.get("imageview5").vw.getWidth()*4d/3));
		views.get("imageview6").vw.setHeight((int) (views.get("imageview6").vw.getWidth()*4d/3));
		// Row two starts one image height plus a gap below row one, 324 + 417 + 50 = 791, leaving
		// 325 px free below row three at height 2000.
		views.get("imageview4").vw.setTop((int) (views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+0.05*width));
		views.get("imageview5").vw.setTop((int) (views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+0.05*width));
		views.get("imageview6").vw.setTop((int) (views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+0.05*width));
		views.get("imageview7").vw.setLeft((int) (0.02*width));
		views.get("imageview7").vw.setWidth((int) (0.3333*width-0.02*width));
		views.get("imageview8").vw.setLeft((int) (0.3433*width));
		views.get("imageview8").vw.setWidth((int) (0.6566*width-0.3433*width));
		views.get("imageview9").vw.setLeft((int) (0.6666*width));
		views.get("imageview9").vw.setWidth((int) (0.9799*width-0.6666*width));
		views.get("imageview7").vw.setHeight((int) (views.get("imageview7").vw.getWidth()*4d/3));
		views.get("imageview8").vw.setHeight((int) (views.get("imageview8").vw.getWidth()*4d/3));
		views.get("imageview9").vw.setHeight((int) (views.get("imageview9").vw.getWidth()*4d/3));
		views.get("imageview7").vw.setTop((int) (views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight()+0.05*width));
		views.get("imageview8").vw.setTop((int) (views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight()+0.05*width));
		views.get("imageview9").vw.setTop((int) (views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight()+0.05*width));
	}
}
