// Stand-in for the Parsijoo map B4A library (an outside map service, not served): a plain coloured view that
// keeps its markers, lines and camera in public fields.
package com.mapparsijoowrr.mc7;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MC7MapParsijoo extends ViewWrapper<View> {
	/** Markers by the id they were added with. */
	public final LinkedHashMap<String, MC7MapParsijooMarker> markers = new LinkedHashMap<String, MC7MapParsijooMarker>();
	public final ArrayList<MC7MapParsijooPolyLine> polyLines = new ArrayList<MC7MapParsijooPolyLine>();
	public double cameraLatitude, cameraLongitude;
	public float zoom;

	@Override
	protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject) {
			View v = new View(ba.context);
			v.setBackgroundColor(0xFFDDE8D0);
			setObject(v);
		}
		super.innerInitialize(ba, eventName, true);
	}

	public void addMarker(MC7MapParsijooMarker marker, String id) {
		markers.put(id, marker);
	}

	public void addPolyLine(MC7MapParsijooPolyLine line) {
		polyLines.add(line);
	}

	public void AnimateToPosition(double latitude, double longitude) {
		cameraLatitude = latitude;
		cameraLongitude = longitude;
	}

	public void setZoom(float zoom) {
		this.zoom = zoom;
	}
}
