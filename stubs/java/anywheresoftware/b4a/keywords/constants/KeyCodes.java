// Stand-in for B4A's KeyCodes constants (B4A runtime, not served by any registry); android.view.KeyEvent values.
package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

/** Key code constants. */
public class KeyCodes {
	public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
}
