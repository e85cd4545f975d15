// Stand-in for B4A's ScrollViewWrapper (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A vertical scroll view around an inner panel of a given height. */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {

	public void Initialize(BA ba, int height) {
		innerInitialize(ba, "", false);
		getPanel().setHeight(height);
	}

	@Override
	protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject) {
			ScrollView sv = new ScrollView(ba.context);
			sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
			setObject(sv);
		}
		super.innerInitialize(ba, eventName, true);
	}

	/** The inner panel that holds the scrolled views. */
	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((BALayout) getObject().getChildAt(0));
		return p;
	}
}
