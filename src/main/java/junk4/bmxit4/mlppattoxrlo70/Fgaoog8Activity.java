/*
 * Android activity that sets its layout first and then calls computeScale, whose result is
 * discarded. Each static helper ignores its parameters and returns a fixed float, int or boolean.
 */
package junk4.bmxit4.mlppattoxrlo70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fgaoog8Activity extends Activity {
    public static float computeMargin(boolean enabled, long stamp, String name, int count) {
        return 0.11347008f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bmxit4_mlppattoxrlo70_activity_fgaoog8);
        // This call runs after setContentView; because computeScale only returns a constant,
        // swapping the order would change nothing.
        computeScale(1200451684, "insdqlljnr", 0.656461f);
    }

    public static float readDelta(long stamp) {
        return 0.5176319f;
    }

    public static int countRetries(float ratio, boolean enabled, long stamp, String name) {
        return -1636021670;
    }

    public static float computeScale(int size, String name, float ratio) {
        return 0.7940862f;
    }

    public static boolean isEnabled(int flags, long stamp, int mask) {
        return false;
    }
}
