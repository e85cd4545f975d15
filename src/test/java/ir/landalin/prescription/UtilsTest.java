/*
 * These tests check that utils._drawlinestring turns a LINESTRING of three "x y" pairs into
 * exactly one polyline. The polyline's points are stored with the second number first, it is drawn
 * red at 5 dip, and the map's camera is moved to a fixed point at the city zoom.
 */
package ir.landalin.prescription;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import com.mapparsijoowrr.mc7.MC7MapParsijoo;
import com.mapparsijoowrr.mc7.MC7MapParsijooPolyLine;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UtilsTest extends Harness {
  @Test
  public void drawLineStringAddsOneRedLineThroughEachPointLatitudeFirst() throws Exception {
    // With no layout and no parent BA, this BA is its own process BA and gets a new
    // SharedProcessBA.
    BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "ir.landalin.prescription", "ir.landalin.prescription.utils");
    MC7MapParsijoo map = new MC7MapParsijoo();
    map.Initialize(ba, "map");
    utils._drawlinestring(ba, map, "LINESTRING (51.38 35.74, 51.39 35.75, 51.4 35.76)");
    assertEquals(1, map.polyLines.size());
    MC7MapParsijooPolyLine line = map.polyLines.get(0);
    assertEquals(3, line.points.size());
    // The pair "51.38 35.74" is stored as {35.74, 51.38}. The delta of 0 requires the parsed
    // doubles to match exactly.
    assertArrayEquals(new double[] {35.74, 51.38}, line.points.get(0), 0);
    assertArrayEquals(new double[] {35.76, 51.4}, line.points.get(2), 0);
    assertEquals(Common.Colors.Red, line.color);
    // The width is compared with DipToCurrent rather than a literal 5, so the check holds at any
    // device scale.
    assertEquals(Common.DipToCurrent(5), line.width);
    // the camera goes to the code's fixed place, at the city zoom of the options the process globals made
    assertEquals(35.74946287535577, map.cameraLatitude, 0);
    assertEquals(51.3862788431399, map.cameraLongitude, 0);
    assertEquals(utils._mapoptions.ZL_City_3, map.zoom, 0);
  }
}
