/*
 * Inflates a fixed layout after calling parseTimestamp, whose result is not kept. None of the
 * static helpers read their arguments; each one returns a constant or does nothing.
 */
package junk2.prkvgi8.bixigtoudyg41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ilmhtx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseTimestamp("truvtdrjq");
        setContentView(R.layout.junk2_prkvgi8_bixigtoudyg41_activity_ilmhtx1);
    }

    public static void applyDelay(long time, boolean flag, int id) {}

    /**
     * Returns the same long for any input, null included, because value is never read.
     */
    public static long parseTimestamp(String value) {
        return -6308521889717168043L;
    }

    public static String formatStatus(int value, long count, long total) {
        return "ovfk";
    }

    public static double sampleRatio(boolean flag) {
        return 0.4524082502030067d;
    }
}
