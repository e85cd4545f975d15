/*
 * Places a price layout purely from fractions of the screen height. No view is auto-scaled, so
 * every position comes from the lines below. Six rows get tops at 3%, 12%, 21%, 30%, 39% and 48%.
 * Each row's height is then clamped. panelkol takes the band from 57% to 85%.
 */
package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_activationprice {

	/**
	 * Stacks six rows with 2% gaps, then panelkol. Each row is set to 7% of the height, then to at
	 * least 70*scale and at most 60*scale, so every row ends 60*scale tall. The views are never
	 * passed to scaleAll here.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
//place your changes below here.
views.get("panelp1").vw.setTop((int)(0.03d * height));
// The row height is the gap between two fractions, 10% minus 3%, which is about 70 at height 1000
// before the cast truncates it.
views.get("panelp1").vw.setHeight((int)(0.1d * height - 0.03d * height));
// At height 1000 and scale 2, the row starts near 70. This max lifts it to 140, and the next
// line's min lowers it to 120.
views.get("panelp1").vw.setHeight((int)(Math.max(views.get("panelp1").vw.getHeight(),70d  * scale)));
views.get("panelp1").vw.setHeight((int)(Math.min(views.get("panelp1").vw.getHeight(),60d  * scale)));
// Tops advance in fixed 9% steps of the height. They do not depend on the clamped heights of the
// rows above.
views.get("panelp2").vw.setTop((int)(0.12d * height));
views.get("panelp2").vw.setHeight((int)(0.19d * height - 0.12d * height));
views.get("panelp2").vw.setHeight((int)(Math.max(views.get("panelp2").vw.getHeight(),70d  * scale)));
views.get("panelp2").vw.setHeight((int)(Math.min(views.get("panelp2").vw.getHeight(),60d  * scale)));
views.get("panelp3").vw.setTop((int)(0.21d * height));
views.get("panelp3").vw.setHeight((int)(0.28d * height - 0.21d * height));
views.get("panelp3").vw.setHeight((int)(Math.max(views.get("panelp3").vw.getHeight(),70d  * scale)));
views.get("panelp3").vw.setHeight((int)(Math.min(views.get("panelp3").vw.getHeight(),60d  * scale)));
views.get("panelp4").vw.setTop((int)(0.3d * height));
views.get("panelp4").vw.setHeight((int)(0.37d * height - 0.3d * height));
views.get("panelp4").vw.setHeight((int)(Math.max(views.get("panelp4").vw.getHeight(),70d  * scale)));
views.get("panelp4").vw.setHeight((int)(Math.min(views.get("panelp4").vw.getHeight(),60d  * scale)));
views.get("panelp5").vw.setTop((int)(0.39d * height));
views.get("panelp5").vw.setHeight((int)(0.46d * height - 0.39d * height));
views.get("panelp5").vw.setHeight((int)(Math.max(views.get("panelp5").vw.getHeight(),70d  * scale)));
views.get("panelp5").vw.setHeight((int)(Math.min(views.get("panelp5").vw.getHeight(),60d  * scale)));
views.get("panelp6").vw.setTop((int)(0.48d * height));
views.get("panelp6").vw.setHeight((int)(0.55d * height - 0.48d * height));
views.get("panelp6").vw.setHeight((int)(Math.max(views.get("panelp6").vw.getHeight(),70d  * scale)));
views.get("panelp6").vw.setHeight((int)(Math.min(views.get("panelp6").vw.getHeight(),60d  * scale)));
// panelkol is not clamped. At height 1000 it spans about 570 to 850.
views.get("panelkol").vw.setTop((int)(0.57d * height));
views.get("panelkol").vw.setHeight((int)(0.85d * height - 0.57d * height));
	}

}
