/*
 * Calls isLocked, then inflates a fixed layout; all helpers return constants, so isLocked and
 * isVisible are false and isReady is true whatever the argument.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class LockActivity extends Activity {
    public static boolean isLocked(long tag) { return false; }
    public static boolean isVisible() { return false; }
    public static double computeSpan(double lag, double target, boolean iterations, float seed) { return 0.8190323235163697; }
    public static boolean isReady(long timeout) { return true; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is not checked, so the layout loads regardless of its value.
        isLocked(4077129679329032966L);
        setContentView(R.layout.junk2_njch7_vatuwxmjipr28_activity_gifpjnpxy5);
    }
}
