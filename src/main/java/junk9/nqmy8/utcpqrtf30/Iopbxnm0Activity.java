/*
 * Activity that calls a static predicate, then sets its layout; the three static helpers return
 * constants and ignore their parameters.
 */
package junk9.nqmy8.utcpqrtf30;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Iopbxnm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The predicate returns false for any input and changes no state.
        isActive(false);

        setContentView(R.layout.junk9_nqmy8_utcpqrtf30_activity_iopbxnm0);
    }

    public static String getTitleText(double first, float factor, double second, String text) {
        return "drqfyfxy";
    }
    /**
     * Always true for any float, NaN included.
     */
    public static boolean isLocked(float value) {
        return true;
    }
    public static boolean isActive(boolean flag) {
        return false;
    }
}
