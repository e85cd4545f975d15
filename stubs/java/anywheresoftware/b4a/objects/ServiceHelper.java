// Stand-in for B4A's ServiceHelper (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

/** Service helpers. */
public class ServiceHelper {

	public static class StarterHelper {
		/** No starter service runs here, so the activity goes on at once: it posts its layout waiter itself. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
			return true;
		}
	}
}
