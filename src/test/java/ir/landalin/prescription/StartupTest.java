/*
 * These tests check the launcher's two branches. Without a log1 file, main leads to loginact,
 * whose edit text, button, button caption on screen and panel are all in place. With a log1 map in
 * internal storage, main starts mainact.
 */
package ir.landalin.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import org.junit.Test;

public class StartupTest extends Harness {
  @Test
  public void launcherWithoutLicenceOpensLoginWithItsForm() throws Exception {
    open(main.class);
    loginact login = (loginact) openNext();
    assertTrue(login._edittext1.IsInitialized());
    assertTrue(login._button1.IsInitialized());
    assertTrue(texts(login).contains(login._button1.getText()));
    assertTrue(login._panelcon.IsInitialized());
  }

  @Test
  public void launcherWithLicenceProofOpensMainMenu() throws Exception {
    Map proof = new Map();
    proof.Initialize();
    // The map written here is empty, and that is enough for main to take the licensed branch.
    File.WriteMap(File.getDirInternal(), "log1", proof);
    open(main.class);
    assertEquals(mainact.class.getName(), nextStarted().getComponent().getClassName());
  }
}
