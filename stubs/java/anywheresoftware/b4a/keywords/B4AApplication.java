// Stand-in for B4A's Application keyword (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

/** Facts about the installed app. */
public class B4AApplication {
	/** The versionName of the manifest. */
	public static String getVersionName() {
		try {
			String v = BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0).versionName;
			return v == null ? "" : v;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
