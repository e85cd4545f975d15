// Stand-in for B4A's B4AMenuItem (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** An options-menu entry of an activity. */
public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
