/*
 * Defines an Activity that sets its content view first and only then calls a static label helper,
 * keeping none of its result. The other static helpers return fixed values or do nothing.
 */
package junk8.bto7.ulgxvedbkggl63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Knqgyt0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bto7_ulgxvedbkggl63_activity_knqgyt0);
        label();
    }

    public static void logMessage(String tag) {
    }

    public static float ratio(double min, double max, long count) {
        return 0.9625484f;
    }

    public static long codeOffset(int total, String label, String name, boolean enabled) {
        return 2934459451202773959L;
    }

    /**
     * Returns the same literal string on each call, independent of any state.
     */
    public static String label() {
        return "pamcdmpwwl";
    }

    public static void reset() {
    }

}
