// Stand-in for androidx.core's ViewCompat (AndroidX is not on this build's class path): the one member the
// project reaches by reflection.
package androidx.core.view;

import android.content.res.ColorStateList;
import android.view.View;

public class ViewCompat {
	public static void setBackgroundTintList(View view, ColorStateList tint) {
		view.setBackgroundTintList(tint);
	}
}
