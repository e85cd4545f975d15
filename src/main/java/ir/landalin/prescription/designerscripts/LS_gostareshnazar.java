package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_gostareshnazar {

	/**
	 * pannav is sized first: its height is 6% of the screen height but at least 50*scale, so
	 * height 1000 at scale 2 gives max(60, 100) = 100. lbmenu, labnewcom, labshabake, imgnav and
	 * panelov are placed from it, and views are not passed to scaleAll.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
//place your changes below here.
views.get("pannav").vw.setHeight((int)(Math.max(0.06d * height,50d  * scale)));
// lbmenu and labnewcom span from 0 down to pannav's bottom edge.
views.get("lbmenu").vw.setTop((int)(0d));
views.get("lbmenu").vw.setHeight((int)(views.get("pannav").vw.getTop() + views.get("pannav").vw.getHeight() - 0d));
views.get("labnewcom").vw.setTop((int)(0d));
views.get("labnewcom").vw.setHeight((int)(views.get("pannav").vw.getTop() + views.get("pannav").vw.getHeight() - 0d));
views.get("labshabake").vw.setTop((int)(views.get("pannav").vw.getTop() + views.get("pannav").vw.getHeight()));
views.get("imgnav").vw.setTop((int)(views.get("pannav").vw.getTop() + views.get("pannav").vw.getHeight()/5d));
// imgnav takes pannav's middle three fifths; top 0 and height 100 give top 20 and height 60.
views.get("imgnav").vw.setHeight((int)(views.get("pannav").vw.getTop() + views.get("pannav").vw.getHeight() - views.get("pannav").vw.getHeight()/5d - (views.get("pannav").vw.getTop() + views.get("pannav").vw.getHeight()/5d)));
// Width copies the height, keeping imgnav square, so this must follow setHeight.
views.get("imgnav").vw.setWidth((int)(views.get("imgnav").vw.getHeight()));
// com_layout fills from labshabake's bottom to the bottom of the screen.
views.get("com_layout").vw.setTop((int)(views.get("labshabake").vw.getTop() + views.get("labshabake").vw.getHeight()));
views.get("com_layout").vw.setHeight((int)(1d * height - (views.get("labshabake").vw.getTop() + views.get("labshabake").vw.getHeight())));
views.get("com_layout").vw.setLeft((int)(0d));
views.get("com_layout").vw.setWidth((int)(1d * width - 0d));
views.get("panelov").vw.setLeft((int)(0d));
views.get("panelov").vw.setWidth((int)(1d * width - 0d));
// panelov covers everything below pannav at full width.
views.get("panelov").vw.setTop((int)(views.get("pannav").vw.getTop() + views.get("pannav").vw.getHeight()));
views.get("panelov").vw.setHeight((int)(1d * height - (views.get("pannav").vw.getTop() + views.get("pannav").vw.getHeight())));
	}

}
