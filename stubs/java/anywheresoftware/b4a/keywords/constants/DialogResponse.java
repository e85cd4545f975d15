// Stand-in for B4A's DialogResponse constants (B4A runtime, not served by any registry); android DialogInterface button values.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

/** The button a dialog was closed with. */
public class DialogResponse {
	public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
	public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
}
