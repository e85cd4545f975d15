// Stand-in for B4A's TypefaceWrapper (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Wraps a Typeface; loads fonts from the assets. */
public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final int STYLE_BOLD = Typeface.BOLD;

	/** The font asset of that name, as the host's Typeface.createFromAsset gives it. */
	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}

	public static Typeface CreateNew(Typeface typeface, int style) {
		return Typeface.create(typeface, style);
	}
}
