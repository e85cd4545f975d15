// Stand-in for B4A's Msgbox helper (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

/** Keeps the dialogs shown by the keywords so that an activity pause can close them. */
public class Msgbox {
	public static boolean isDismissing;
	public static final ArrayList<Dialog> dialogs = new ArrayList<Dialog>();

	public static void dismiss(boolean onlyDialogs) {
		isDismissing = true;
		for (Dialog d : dialogs)
			d.dismiss();
		dialogs.clear();
		isDismissing = false;
	}
}
