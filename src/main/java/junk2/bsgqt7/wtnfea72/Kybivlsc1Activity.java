/*
 * Shows one layout after calling getMode, whose fixed int is not kept. Every helper ignores its
 * parameters: getScore, getSize and getMask return constants, and setPriority stores nothing.
 */
package junk2.bsgqt7.wtnfea72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kybivlsc1Activity extends Activity {
    public static double getScore(int weight, String salt, double bias) {
        return 0.5342077110523897;
    }

    public static int getMode(String tag, boolean testMode, boolean lowBandwidth) {
        return -240715852;
    }

    /**
     * The body is empty, so p and mirror have no effect.
     */
    public static void setPriority(int p, boolean mirror) {
    }

    public static int getSize(String id, long timeout) {
        return 1373663668;
    }

    /**
     * Returns the same long for any a and b, and combines no bits of the inputs.
     */
    public static long getMask(long a, long b) {
        return 6844075291319136458L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getMode("nwek", true, true);

        setContentView(R.layout.junk2_bsgqt7_wtnfea72_activity_kybivlsc1);
    }
}
