package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_gostareshnewg {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// scaleAll is not called here. Every offset below is multiplied by scale directly
		// instead.
		LayoutBuilder.setScaleRate(0.3);
		// panels are stacked vertically with a gap of 10 dip between them
		views.get("labtil").vw.setTop((int) (3d*scale));
		views.get("panel3").vw.setTop((int) (views.get("labtil").vw.getTop()+views.get("labtil").vw.getHeight()+10d*scale));
		views.get("panel3").vw.setHeight((int) (83d*scale));
		// label2 is not moved by this script, so its designer position decides where the spinner
		// starts.
		views.get("spinnerostan").vw.setTop((int) (views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()));
		// The spinner fills its panel below a 33 dip header. With scale 2 this gives 166 - 66 =
		// 100 px.
		views.get("spinnerostan").vw.setHeight((int) (views.get("panel3").vw.getHeight()-33d*scale));
		views.get("panel2").vw.setTop((int) (views.get("panel3").vw.getTop()+views.get("panel3").vw.getHeight()+10d*scale));
		views.get("panel2").vw.setHeight((int) (83d*scale));
		views.get("spinnershahr").vw.setTop((int) (views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()));
		views.get("spinnershahr").vw.setHeight((int) (views.get("panel2").vw.getHeight()-33d*scale));
		views.get("panel4").vw.setTop((int) (views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()+10d*scale));
		views.get("panel5").vw.setTop((int) (views.get("panel4").vw.getTop()+views.get("panel4").vw.getHeight()+10d*scale));
		// The button label sits 15 dip below panel5, a wider gap than between the panels.
		views.get("labbtnad").vw.setTop((int) (views.get("panel5").vw.getTop()+views.get("panel5").vw.getHeight()+15d*scale));
	}
}
