// Stand-in for the Hitex RecyclerView B4A wrapper (not served; AndroidX is not on this build's class path): a
// scrolling list built on Show() from the module's <event>_getitemcount, <event>_oncreateviewholder(panel, viewType)
// and <event>_onbindviewholder(panel, position) subs. Items narrower than the view sit side by side and scroll
// sideways; full-width items stack and scroll down.
package wir.hitex.recycler;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_LayoutView extends ViewWrapper<FrameLayout> {
	@Override
	protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new FrameLayout(ba.context));
		super.innerInitialize(ba, eventName, true);
	}

	/** Builds (or rebuilds) every item. */
	public void Show() {
		FrameLayout root = getObject();
		root.removeAllViews();
		int n = ((Number) ba.raiseEvent(root, eventName + "_getitemcount")).intValue(), w = getWidth(), h = getHeight(), end = 0;
		boolean sideways = false;
		PanelWrapper items = new PanelWrapper();
		items.Initialize(ba, "");
		for (int i = 0; i < n; i++) {
			PanelWrapper holder = new PanelWrapper();
			holder.Initialize(ba, "");
			items.AddView(holder.getObject(), 0, 0, w, h);
			ba.raiseEvent(root, eventName + "_oncreateviewholder", holder, 0);
			ba.raiseEvent(root, eventName + "_onbindviewholder", holder, i);
			if (i == 0)
				sideways = holder.getWidth() < w;
			if (sideways) {
				holder.setLeft(end);
				end += holder.getWidth();
			} else {
				holder.setTop(end);
				end += holder.getHeight();
			}
		}
		FrameLayout scroll = sideways ? new HorizontalScrollView(ba.context) : new ScrollView(ba.context);
		scroll.addView(items.getObject(), new FrameLayout.LayoutParams(sideways ? end : w, sideways ? h : end));
		root.addView(scroll, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}
}
