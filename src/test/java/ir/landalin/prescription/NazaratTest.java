package ir.landalin.prescription;

import static org.junit.Assert.*;

import android.view.View;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class NazaratTest extends Harness {
  @Test
  public void explore() throws Exception {
    startServer();
    gostareshnazaratact._baseurl = server.url();
    gostareshnazaratact._reporturl = server.url() + "report.php";
    gostareshact._currentid = 1;
    gostareshact._locationtitle = "Tehran";
    ShadowLog.stream = System.out;
    gostareshnazaratact a = open(gostareshnazaratact.class);
    idle(1500);
    System.out.println("TEXTS:\n" + texts(a));
    a._editcomment.setText("ab");
    ((View) a._labelsabt.getObject()).performClick();
    idle(300);
    System.out.println("DIALOG:" + (dialog() == null ? null : texts(dialog())));
  }
}
