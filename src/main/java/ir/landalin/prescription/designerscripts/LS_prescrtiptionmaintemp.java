/*
 * Scales the layout's views, then lays twelve images out in four rows of three. Each column's left
 * and width are fixed fractions of the screen width, each height is derived from the width just
 * set, and each row's top is taken from the row above it, so the statements must run in this
 * order. The first row keeps the top that scaling gave it.
 */
package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_prescrtiptionmaintemp {

	/**
	 * Every name looked up here must be present in views, since a missing key makes get return
	 * null and the .vw access then throws.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// grid of three columns; each image is 4:3 tall and rows are separated by 5% of the width
		views.get("imageview1").vw.setLeft((int) (0.05*width));
		// Columns start at 5, 36.6 and 68.2 percent of the width with 5 percent gaps; at width
		// 1000 the lefts are 50, 366 and 682 and the widths 266, 266 and 268, ending at 950.
		views.get("imageview1").vw.setWidth((int) (0.316*width-0.05*width));
		views.get("imageview2").vw.setLeft((int) (0.366*width));
		views.get("imageview2").vw.setWidth((int) (0.632*width-0.366*width));
		views.get("imageview3").vw.setLeft((int) (0.682*width));
		views.get("imageview3").vw.setWidth((int) (0.950*width-0.682*width));
		// Height reads the width set above, so a 266 px width gives 266 * 4 / 3 = 354.67, cut to
		// 354.
		views.get("imageview1").vw.setHeight((int) (views.get("imageview1").vw.getWidth()*4d/3));
		views.get("imageview2").vw.setHeight((int) (views.get("imageview2").vw.getWidth()*4d/3));
		views.get("imageview3").vw.setHeight((int) (views.get("imageview3").vw.getWidth()*4d/3));
		views.get("imageview4").vw.setLeft((int) (0.05*width));
		views.get("imageview4").vw.setWidth((int) (0.316*width-0.05*width));
		views.get("imageview5").vw.setLeft((int) (0.366*width));
		views.get("imageview5").vw.setWidth((int) (0.632*width-0.366*width));
		views.get("imageview6").vw.setLeft((int) (0.682*width));
		views.get("imageview6").vw.setWidth((int) (0.950*width-0.682*width));
		views.get("imageview4").vw.setHeight((int) (views.get("imageview4").vw.getWidth()*4d/3));
		views.get("imageview5").vw.setHeight((int) (views.get("imageview5").vw.getWidth()*4d/3));
		views.get("imageview6").vw.setHeight((int) (views.get("imageview6").vw.getWidth()*4d/3));
		// Each row's top comes from the first-column image of the row above, which must already
		// have its height; at width 1000 row two starts 354 + 50 = 404 px below row one.
		views.get("imageview4").vw.setTop((int) (views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+0.05*width));
		views.get("imageview5").vw.setTop((int) (views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+0.05*width));
		views.get("imageview6").vw.setTop((int) (views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+0.05*width));
		views.get("imageview7").vw.setLeft((int) (0.05*width));
		views.get("imageview7").vw.setWidth((int) (0.316*width-0.05*width));
		views.get("imageview8").vw.setLeft((int) (0.366*width));
		views.get("imageview8").vw.setWidth((int) (0.632*width-0.366*width));
		views.get("imageview9").vw.setLeft((int) (0.682*width));
		views.get("imageview9").vw.setWidth((int) (0.950*width-0.682*width));
		views.get("imageview7").vw.setHeight((int) (views.get("imageview7").vw.getWidth()*4d/3));
		views.get("imageview8").vw.setHeight((int) (views.get("imageview8").vw.getWidth()*4d/3));
		views.get("imageview9").vw.setHeight((int) (views.get("imageview9").vw.getWidth()*4d/3));
		// Row three is measured from imageview4, so the row-two heights above must already be set.
		views.get("imageview7").vw.setTop((int) (views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight()+0.05*width));
		views.get("imageview8").vw.setTop((int) (views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight()+0.05*width));
		views.get("imageview9").vw.setTop((int) (views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight()+0.05*width));
		views.get("imageview10").vw.setLeft((int) (0.05*width));
		views.get("imageview10").vw.setWidth((int) (0.316*width-0.05*width));
		views.get("imageview11").vw.setLeft((int) (0.366*width));
		views.get("imageview11").vw.setWidth((int) (0.632*width-0.366*width));
		views.get("imageview12").vw.setLeft((int) (0.682*width));
		views.get("imageview12").vw.setWidth((int) (0.950*width-0.682*width));
		views.get("imageview10").vw.setHeight((int) (views.get("imageview10").vw.getWidth()*4d/3));
		views.get("imageview11").vw.setHeight((int) (views.get("imageview11").vw.getWidth()*4d/3));
		views.get("imageview12").vw.setHeight((int) (views.get("imageview12").vw.getWidth()*4d/3));
		// Row four follows row three by the same rule, from imageview7; no line here limits the
		// grid to the screen height.
		views.get("imageview10").vw.setTop((int) (views.get("imageview7").vw.getTop()+views.get("imageview7").vw.getHeight()+0.05*width));
		views.get("imageview11").vw.setTop((int) (views.get("imageview7").vw.getTop()+views.get("imageview7").vw.getHeight()+0.05*width));
		views.get("imageview12").vw.setTop((int) (views.get("imageview7").vw.getTop()+views.get("imageview7").vw.getHeight()+0.05*width));
	}
}
