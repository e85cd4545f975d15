// Stand-in for B4A's ProgressBarWrapper (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

/** A progress bar; the project only creates the wrapper. */
public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
}
