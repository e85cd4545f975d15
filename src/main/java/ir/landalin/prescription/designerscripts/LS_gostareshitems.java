/*
 * Without scaling any view, shifts four labels to sit just right of their matching tell views and
 * places panelmap under panelnazar.
 */
package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_gostareshitems {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
//place your changes below here.
views.get("lab1").vw.setLeft((int)(views.get("tell1").vw.getLeft() + 15d));
// Each labN sits 15 unscaled pixels right of tellN's left edge.
views.get("lab2").vw.setLeft((int)(views.get("tell2").vw.getLeft() + 15d));
views.get("lab3").vw.setLeft((int)(views.get("tell3").vw.getLeft() + 15d));
views.get("lab4").vw.setLeft((int)(views.get("tell4").vw.getLeft() + 15d));
// The gap below panelnazar is 10 times scale, so at scale 2 panelmap's top is panelnazar's bottom
// plus 20. Unlike the label offsets, this gap grows with density.
views.get("panelmap").vw.setTop((int)(views.get("panelnazar").vw.getTop() + views.get("panelnazar").vw.getHeight() + 10d * scale));
	}

}
