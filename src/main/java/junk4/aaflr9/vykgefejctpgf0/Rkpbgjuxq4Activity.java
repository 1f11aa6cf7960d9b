/*
 * Android activity that calls parseScore on a literal string during onCreate, discards the float,
 * then sets its layout. The static helpers all return constants and never read their parameters.
 */
package junk4.aaflr9.vykgefejctpgf0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rkpbgjuxq4Activity extends Activity {
    public static int countItems() {
        return -2005717012;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseScore("kiux");
        setContentView(R.layout.junk4_aaflr9_vykgefejctpgf0_activity_rkpbgjuxq4);
    }

    public static long sumWeights(float ratio, double value, boolean enabled) {
        return 1218777996151122730L;
    }

    public static int mixFlags(long first, boolean enabled, long second, int count) {
        return 1317110244;
    }

    public static String formatBadge(boolean enabled, int count, long stamp) {
        return "bhexj";
    }

    /**
     * The text argument is not parsed, so any input, including null, yields the same value without
     * throwing.
     */
    public static float parseScore(String text) {
        return 0.89596087f;
    }
}
