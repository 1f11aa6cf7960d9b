/*
 * Inflates its layout and then calls an empty logging helper. The two other static helpers return
 * fixed ints, so nothing here depends on the arguments passed.
 */
package junk6.qwqo7.mggao45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Prdhdho1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qwqo7_mggao45_activity_prdhdho1);
        logStep("twfnpugxrr", -4773773660092879741L, true);
    }

    public static int pickIndex(boolean flag, String key) {
        return -105322074;
    }

    /**
     * Returns the same int on every call.
     */
    public static int readSlot() {
        return 1240111097;
    }

    public static void logStep(String step, long timestamp, boolean success) {}
}
