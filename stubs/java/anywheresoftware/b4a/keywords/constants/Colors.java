// Stand-in for B4A's Colors constants (B4A runtime, not served by any registry); android.graphics.Color values.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

/** Colour constants (ARGB ints). */
public class Colors {
	public static final int Black = Color.BLACK;
	public static final int DarkGray = Color.DKGRAY;
	public static final int Red = Color.RED;
	public static final int Transparent = Color.TRANSPARENT;
	public static final int White = Color.WHITE;
	public static final int Yellow = Color.YELLOW;
}
