/*
 * Shows a single screen inflated from a layout resource; both static helpers return constants
 * regardless of their arguments and keep no state.
 */
package junk1.tnw3.ddrmcnidmcxry47;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ajrarf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and the call touches no state, so it may come before
        // setContentView.
        parseStamp(false, "tstnpwol", false);
        setContentView(R.layout.junk1_tnw3_ddrmcnidmcxry47_activity_ajrarf1);
    }

    public static long parseStamp(boolean isLarge, String filename, boolean augmentedOK) {
        return -6351938305446595431L;
    }

    public static double computeScale(long stamp, float z, boolean sample) {
        return 0.7726276444749419;
    }
}
