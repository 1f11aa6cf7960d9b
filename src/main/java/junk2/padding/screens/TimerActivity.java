/*
 * Inflates a fixed layout, then calls getTimeoutMs; all five helpers return constants unrelated to
 * their arguments, and getTimeoutMs returns a negative long.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class TimerActivity extends Activity {
    public static double tickRatio(int y) { return 0.1465187083699394; }
    public static double fractionLeft(boolean minutes, String seconds, int seed) { return 0.49466104479126893; }
    public static long elapsedTicks(boolean limit, long y, boolean end) { return 8175780661883485233L; }
    public static long getTimeoutMs() { return -1250122370927243361L; }
    public static String formatTimer(boolean start) { return "tydoambbxy"; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_njch7_vatuwxmjipr28_activity_tkbloh4);
        // The value is read and dropped; no timer is started from it.
        getTimeoutMs();
    }
}
