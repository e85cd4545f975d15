// Stand-in for the Parsijoo map library's options (an outside map service, not served): zoom level constants.
package com.mapparsijoowrr.mc7;

public class MC7MapParsijooOptions {
	/** City-level zoom. */
	public final float ZL_City_3 = 13f;
}
