// Stand-in for the SlidingMenu library wrapper (B4A library, not served by any registry); a plain stand-in written from the project's calls.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A menu panel laid over the activity's content; it covers the width minus the behind offset, on the mode's side. */
public class SlidingMenuWrapper {
	public static final int LEFT = 0, RIGHT = 1;
	private BA ba;
	private final PanelWrapper menu = new PanelWrapper(), secondaryMenu = new PanelWrapper();
	private int mode = LEFT, behindOffset;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		menu.Initialize(ba, "");
		secondaryMenu.Initialize(ba, "");
		menu.setVisible(false);
		ba.vg.addView(menu.getObject(), new BALayout.LayoutParams(0, 0, 0, 0));
	}

	public PanelWrapper getMenu() {
		return menu;
	}

	public PanelWrapper getSecondaryMenu() {
		return secondaryMenu;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setBehindOffset(int offset) {
		behindOffset = offset;
	}

	public void ShowMenu() {
		int w = ViewWrapper.widthOf(ba.vg), h = ViewWrapper.heightOf(ba.vg);
		menu.SetLayout(mode == RIGHT ? behindOffset : 0, 0, w - behindOffset, h);
		menu.setVisible(true);
		menu.BringToFront();
	}

	public void HideMenus() {
		menu.setVisible(false);
	}

	public boolean getVisible() {
		return menu.getVisible();
	}
}
