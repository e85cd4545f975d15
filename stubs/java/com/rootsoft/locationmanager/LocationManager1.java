// Stand-in for the LocationManager B4A library (a device service wrapper, not served by any registry): fed by
// Android's LocationManager, each fix raises <event>_locationchanged(longitude, latitude, altitude, accuracy,
// bearing, provider, speed, time).
package com.rootsoft.locationmanager;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class LocationManager1 {
	private BA ba;
	private String eventName;
	private final LocationListener listener = l -> ba.raiseEvent(this, eventName + "_locationchanged", l.getLongitude(),
			l.getLatitude(), l.getAltitude(), l.getAccuracy(), l.getBearing(), l.getProvider(), l.getSpeed(), l.getTime());

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/** Asks the GPS provider for location updates. */
	public void requestGPSLocation() {
		((LocationManager) ba.context.getSystemService(Context.LOCATION_SERVICE))
				.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, Looper.getMainLooper());
	}
}
