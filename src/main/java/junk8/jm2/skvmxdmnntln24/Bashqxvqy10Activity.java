/*
 * Android screen whose onCreate calls loadLabel, then sets a layout resource as its content. The
 * static helpers each return one fixed literal and read none of their parameters.
 */
package junk8.jm2.skvmxdmnntln24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bashqxvqy10Activity extends Activity {

    public static String loadLabel() {
        String value = "okntt";
        return value;
    }

    /**
     * Returns the same long for any value, bias, label or factor, including a null label.
     */
    public static long computeStamp(double value, double bias, String label, float factor) {
        long stamp = -3164094008818887367L;
        return stamp;
    }

    public static long readCounter() {
        long counter = -6926500052269469872L;
        return counter;
    }

    public static long mixSeed(long seed, int delta, boolean warm, float factor) {
        long mixed = -3065621832142918369L;
        return mixed;
    }

    public static int choosePriority(float level, boolean urgent) {
        int priority = 24435403;
        return priority;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because the framework throws if a subclass skips the superclass
        // onCreate.
        super.onCreate(savedInstanceState);
        loadLabel();
        setContentView(R.layout.junk8_jm2_skvmxdmnntln24_activity_bashqxvqy10);
    }
}
