// Stand-in for B4A's Phone library (not served by any registry): device facts from android.os.Build and the
// system settings; a call goes through the dial intent, so the user still places it.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class Phone {
	/** A system setting such as "android_id", or "" when it is not set. */
	public static String GetSettings(String name) {
		String s = Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
		return s == null ? "" : s;
	}

	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getProduct() {
		return Build.PRODUCT;
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static class PhoneCalls {
		/** The intent that opens the dialer with the number. */
		public Intent Call(String phoneNumber) {
			return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
		}
	}

	public static class PhoneId {
		/** The telephony device id, or "" when the device gives none or refuses it. */
		@SuppressWarnings("deprecation")
		public static String GetDeviceId() {
			try {
				String id = ((TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
				return id == null ? "" : id;
			} catch (SecurityException e) {
				return "";
			}
		}
	}
}
