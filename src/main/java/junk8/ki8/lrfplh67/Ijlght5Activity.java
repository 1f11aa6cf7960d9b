/*
 * Android screen that calls elapsedMillis before setting its layout. elapsedMillis returns a
 * stored long rather than measuring time, tickInterval returns a fixed double, isRunning is always
 * true and resetClock does nothing.
 */
package junk8.ki8.lrfplh67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ijlght5Activity extends Activity {

    public static double tickInterval(float temp, double seed, float strength, int diff) {
        double tick = 0.4493123852432849;
        return tick;
    }

    public static void resetClock(int score, long cycle) {
    }

    /**
     * True for any offset and energy.
     */
    public static boolean isRunning(float offset, int energy) {
        return true;
    }

    public static long elapsedMillis() {
        long cycle = 8662804458545387327L;
        return cycle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        elapsedMillis();
        setContentView(R.layout.junk8_ki8_lrfplh67_activity_ijlght5);
    }

}
