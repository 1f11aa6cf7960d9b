/*
 * Activity that only inflates its layout; its static helpers return fixed strings, booleans or a
 * float that do not depend on arguments, and onCreate calls none of them.
 */
package junk9.nqmy8.utcpqrtf30;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Guqgf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_nqmy8_utcpqrtf30_activity_guqgf5);
    }

    public static String getPrefix(double value) {
        return "kena";
    }
    /**
     * Always false.
     */
    public static boolean isMuted() {
        return false;
    }
    /**
     * Always true, whatever alpha and time are.
     */
    public static boolean isVisible(float alpha, long time) {
        return true;
    }
    public static String getSuffix(long time, String text, float factor, double value) {
        return "gaarfcbdgw";
    }
    /**
     * Returns 0.9945307f for every input, a value between 0 and 1.
     */
    public static float getOpacity(boolean flag, long time, int count, float alpha) {
        return 0.9945307f;
    }
}
