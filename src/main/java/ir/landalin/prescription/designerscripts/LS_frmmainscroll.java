/*
 * Arranges six tiles in a two-column grid after scaling all views at rate 0.3. Each tile is a
 * panel half the width and 30% of the height, holding a square image with a label beneath it. The
 * left column runs pandrug, panatel, panvac; the right runs panbimar, pandoc, panapp. Each lower
 * tile's top is read from the tile above, so a tile must be sized before the one under it is
 * placed.
 */
package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmmainscroll {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
//place your changes below here.
views.get("pandrug").vw.setLeft((int)(0d * width));
views.get("pandrug").vw.setWidth((int)(0.5d * width - 0d * width));
views.get("pandrug").vw.setHeight((int)(0.3d * height));
// The image's left is 12% and its width 25% of the full width, about 86 and 180 at width 720.
views.get("imgdrug").vw.setLeft((int)(0.12d * width));
views.get("imgdrug").vw.setWidth((int)(0.37d * width - 0.12d * width));
// The height is copied from the width just set, which keeps the image square. Swapping these two
// lines would copy the old width instead.
views.get("imgdrug").vw.setHeight((int)(views.get("imgdrug").vw.getWidth()));
// The 5 is not multiplied by scale, so this offset is the same pixel count at any density.
views.get("imgdrug").vw.setTop((int)(views.get("pandrug").vw.getTop() + 5d));
views.get("lbdrug").vw.setLeft((int)(0d * width));
views.get("lbdrug").vw.setWidth((int)(0.5d * width - 0d * width));
// The label starts at the image's bottom edge, so it must follow the image's top and height. An
// image at top 20 with height 180 puts the label at 200.
views.get("lbdrug").vw.setTop((int)(views.get("imgdrug").vw.getTop() + views.get("imgdrug").vw.getHeight()));
// panbimar fills the right half: its left is at 50% and its width is 100% minus 50% of the width.
views.get("panbimar").vw.setLeft((int)(0.5d * width));
views.get("panbimar").vw.setWidth((int)(1d * width - 0.5d * width));
views.get("panbimar").vw.setHeight((int)(0.3d * height));
views.get("imgbimar").vw.setLeft((int)(0.12d * width));
views.get("imgbimar").vw.setWidth((int)(0.37d * width - 0.12d * width));
views.get("imgbimar").vw.setHeight((int)(views.get("imgbimar").vw.getWidth()));
views.get("imgbimar").vw.setTop((int)(views.get("panbimar").vw.getTop() + 5d));
views.get("lbbimar").vw.setTop((int)(views.get("imgbimar").vw.getTop() + views.get("imgbimar").vw.getHeight()));
views.get("lbbimar").vw.setLeft((int)(0d * width));
views.get("lbbimar").vw.setWidth((int)(0.5d * width - 0d * width));
// panatel goes under pandrug with a 10-pixel gap that scale does not change. A pandrug top of 0
// and height 384 put panatel at 394.
views.get("panatel").vw.setTop((int)(views.get("pandrug").vw.getTop() + views.get("pandrug").vw.getHeight() + 10d));
views.get("panatel").vw.setLeft((int)(0d * width));
views.get("panatel").vw.setWidth((int)(0.5d * width - 0d * width));
views.get("panatel").vw.setHeight((int)(0.3d * height));
// imgatel's top is not set here, so lbatel is placed under whatever top imgatel already has.
views.get("imgatel").vw.setLeft((int)(0.12d * width));
views.get("imgatel").vw.setWidth((int)(0.37d * width - 0.12d * width));
views.get("imgatel").vw.setHeight((int)(views.get("imgatel").vw.getWidth()));
views.get("lbatel").vw.setLeft((int)(0d * width));
views.get("lbatel").vw.setWidth((int)(0.5d * width - 0d * width));
views.get("lbatel").vw.setTop((int)(views.get("imgatel").vw.getTop() + views.get("imgatel").vw.getHeight()));
// pandoc goes below panbimar in the right column, using the height panbimar was given above.
views.get("pandoc").vw.setTop((int)(views.get("panbimar").vw.getTop() + views.get("panbimar").vw.getHeight() + 10d));
views.get("pandoc").vw.setLeft((int)(0.5d * width));
views.get("pandoc").vw.setWidth((int)(1d * width - 0.5d * width));
views.get("pandoc").vw.setHeight((int)(0.3d * height));
views.get("imgdoc").vw.setLeft((int)(0.12d * width));
views.get("imgdoc").vw.setWidth((int)(0.37d * width - 0.12d * width));
views.get("imgdoc").vw.setHeight((int)(views.get("imgdoc").vw.getWidth()));
views.get("lbdoc").vw.setTop((int)(views.get("imgdoc").vw.getTop() + views.get("imgdoc").vw.getHeight()));
views.get("lbdoc").vw.setLeft((int)(0d * width));
views.get("lbdoc").vw.setWidth((int)(0.5d * width - 0d * width));
// panvac, the third left tile, reads panatel's top and height, so it must come after panatel is
// sized.
views.get("panvac").vw.setTop((int)(views.get("panatel").vw.getTop() + views.get("panatel").vw.getHeight() + 10d));
views.get("panvac").vw.setLeft((int)(0d * width));
views.get("panvac").vw.setWidth((int)(0.5d * width - 0d * width));
views.get("panvac").vw.setHeight((int)(0.3d * height));
views.get("imgvac").vw.setLeft((int)(0.12d * width));
views.get("imgvac").vw.setWidth((int)(0.37d * width - 0.12d * width));
views.get("imgvac").vw.setHeight((int)(views.get("imgvac").vw.getWidth()));
views.get("lbvac").vw.setLeft((int)(0d * width));
views.get("lbvac").vw.setWidth((int)(0.5d * width - 0d * width));
views.get("lbvac").vw.setTop((int)(views.get("imgvac").vw.getTop() + views.get("imgvac").vw.getHeight()));
views.get("pandoc").vw.setTop((int)(views.get("panbimar").vw.getTop() + views.get("panbimar").vw.getHeight() + 10d));
views.get("pandoc").vw.setLeft((int)(0.5d * width));
views.get("pandoc").vw.setWidth((int)(1d * width - 0.5d * width));
views.get("pandoc").vw.setHeight((int)(0.3d * height));
views.get("imgdoc").vw.setLeft((int)(0.12d * width));
views.get("imgdoc").vw.setWidth((int)(0.37d * width - 0.12d * width));
views.get("imgdoc").vw.setHeight((int)(views.get("imgdoc").vw.getWidth()));
views.get("lbdoc").vw.setTop((int)(views.get("imgdoc").vw.getTop() + views.get("imgdoc").vw.getHeight()));
views.get("lbdoc").vw.setLeft((int)(0d * width));
views.get("lbdoc").vw.setWidth((int)(0.5d * width - 0d * width));
// panapp, the third right tile, follows pandoc the same way, so any change to pandoc's top or
// height moves panapp too.
views.get("panapp").vw.setTop((int)(views.get("pandoc").vw.getTop() + views.get("pandoc").vw.getHeight() + 10d));
views.get("panapp").vw.setLeft((int)(0.5d * width));
views.get("panapp").vw.setWidth((int)(1d * width - 0.5d * width));
views.get("panapp").vw.setHeight((int)(0.3d * height));
views.get("imgapp").vw.setLeft((int)(0.12d * width));
views.get("imgapp").vw.setWidth((int)(0.37d * width - 0.12d * width));
views.get("imgapp").vw.setHeight((int)(views.get("imgapp").vw.getWidth()));
views.get("lbapp").vw.setTop((int)(views.get("imgapp").vw.getTop() + views.get("imgapp").vw.getHeight()));
views.get("lbapp").vw.setLeft((int)(0d * width));
views.get("lbapp").vw.setWidth((int)(0.5d * width - 0d * width));
	}

}
