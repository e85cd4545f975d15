// Stand-in for the Parsijoo map library's polyline (an outside map service, not served): keeps its points,
// width and colour.
package com.mapparsijoowrr.mc7;

import java.util.ArrayList;

public class MC7MapParsijooPolyLine {
	/** {latitude, longitude} pairs in the order added. */
	public final ArrayList<double[]> points = new ArrayList<double[]>();
	public int width, color;

	public void Initialize(MC7MapParsijoo map) {
	}

	public MC7MapParsijooPolyLine addPoint2(double latitude, double longitude) {
		points.add(new double[] {latitude, longitude});
		return this;
	}

	public MC7MapParsijooPolyLine setWidth(int width) {
		this.width = width;
		return this;
	}

	public void setColor(int color) {
		this.color = color;
	}
}
