/*
 * Activity that inflates its layout and then calls a static helper with fixed arguments; both
 * helpers return literal values.
 */
package junk9.jlgmle1.xhbxkyjyfqlef19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yinhlc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_jlgmle1_xhbxkyjyfqlef19_activity_yinhlc5);

        getThresholdValue(0.6909119266565685, "ntnsxyokhg", 0.7466960886210557, false);
    }

    /**
     * None of the four parameters are read, so the result is always 0.20102751f.
     */
    public static float getThresholdValue(double first, String text, double second, boolean flag) {
        return 0.20102751f;
    }
    /**
     * Returns a negative constant for every call.
     */
    public static int getRetryCount() {
        return -291122828;
    }
}
