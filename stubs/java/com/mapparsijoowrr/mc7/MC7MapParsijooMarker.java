// Stand-in for the Parsijoo map library's marker (an outside map service, not served): a builder that keeps what
// it is given.
package com.mapparsijoowrr.mc7;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

public class MC7MapParsijooMarker {
	public MC7MapParsijoo map;
	public String eventName, title, snippet;
	public double latitude, longitude;
	public boolean draggable, flat, clickListener;
	public BitmapDrawable icon;

	public void Initialize(BA ba, MC7MapParsijoo map, String eventName) {
		this.map = map;
		this.eventName = eventName.toLowerCase(BA.cul);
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
		this.snippet = snippet;
		return this;
	}

	public MC7MapParsijooMarker setDraggable(boolean draggable) {
		this.draggable = draggable;
		return this;
	}

	public MC7MapParsijooMarker setFlat(boolean flat) {
		this.flat = flat;
		return this;
	}

	public MC7MapParsijooMarker setIcon(BitmapDrawable icon) {
		this.icon = icon;
		return this;
	}

	/** Asks for marker click events; the plain map raises none. */
	public void setOnMarkerClickListener() {
		clickListener = true;
	}
}
