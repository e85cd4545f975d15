// Stand-in for B4A's ProgressBarWrapper (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

/** A horizontal progress bar. */
public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {

	@Override
	protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal));
		super.innerInitialize(ba, eventName, true);
	}
}
