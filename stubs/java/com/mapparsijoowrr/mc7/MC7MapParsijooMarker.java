// Stand-in for the Parsijoo map library's marker (an outside map service, not served): a builder that keeps its
// title and position; the plain map draws no marker, so the other settings are taken and dropped.
package com.mapparsijoowrr.mc7;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

public class MC7MapParsijooMarker {
	public String title;
	public double latitude, longitude;

	public void Initialize(BA ba, MC7MapParsijoo map, String eventName) {
	}

	public MC7MapParsijooMarker setTitle(String title) {
		this.title = title;
		return this;
	}

	public MC7MapParsijooMarker setPosition2(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
		return this;
	}

	public MC7MapParsijooMarker setSnippet(String snippet) {
		return this;
	}

	public MC7MapParsijooMarker setDraggable(boolean draggable) {
		return this;
	}

	public MC7MapParsijooMarker setFlat(boolean flat) {
		return this;
	}

	public MC7MapParsijooMarker setIcon(BitmapDrawable icon) {
		return this;
	}

	/** Asks for marker click events; the plain map raises none. */
	public void setOnMarkerClickListener() {
	}
}
