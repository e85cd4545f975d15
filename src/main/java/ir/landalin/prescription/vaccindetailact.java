package ir.landalin.prescription;

import android.app.Activity;

/**
 * Only this type is used, in the field declarations of the other modules.
 */
public class vaccindetailact extends Activity {
}
