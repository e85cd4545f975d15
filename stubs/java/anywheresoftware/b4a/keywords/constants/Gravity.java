// Stand-in for B4A's Gravity constants (B4A runtime, not served by any registry); android.view.Gravity values.
package anywheresoftware.b4a.keywords.constants;

/** Gravity constants. */
public class Gravity {
	public static final int CENTER = android.view.Gravity.CENTER;
	public static final int RIGHT = android.view.Gravity.RIGHT;
	public static final int TOP = android.view.Gravity.TOP;
}
