/*
 * Activity that calls a static predicate before inflating its layout; of its five static helpers,
 * two have empty bodies and the rest return constants.
 */
package junk9.nqmy8.utcpqrtf30;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Txudxnoh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns true with no side effects, so its place before setContentView affects nothing.
        isReady();

        setContentView(R.layout.junk9_nqmy8_utcpqrtf30_activity_txudxnoh6);
    }

    public static void adjustLevel(float level, int count) {
    }
    public static void updateTiming(boolean flag, int count, double value) {
    }
    /**
     * Returns true for any two strings, null ones included, since neither is read.
     */
    public static boolean isMatching(String first, String second) {
        return true;
    }
    public static double getWeightFactor(String first, int count, String second, long value) {
        return 0.8262115789817421;
    }
    public static boolean isReady() {
        return true;
    }
}
