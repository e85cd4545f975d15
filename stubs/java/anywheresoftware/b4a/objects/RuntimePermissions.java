// Stand-in for B4A's RuntimePermissions (B4A runtime, not served by any registry); written from the project's calls.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

/** Run-time permissions: the answer arrives as activity_permissionresult(permission, result). */
public class RuntimePermissions {

	/** Raises the result at once when granted; else asks through the current activity, whose onRequestPermissionsResult raises it. */
	public void CheckAndRequest(BA ba, String permission) {
		BA a = ba.activityBA();
		boolean granted = (a != null ? a.activity : BA.applicationContext).checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
		if (granted || a == null)
			ba.raiseEventFromUI(null, "activity_permissionresult", permission, granted);
		else
			a.activity.requestPermissions(new String[] {permission}, 1);
	}
}
