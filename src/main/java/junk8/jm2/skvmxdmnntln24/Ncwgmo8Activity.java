/*
 * Android screen that calls buildCaption before setting its layout. Every helper returns a literal
 * that does not depend on its parameters.
 */
package junk8.jm2.skvmxdmnntln24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ncwgmo8Activity extends Activity {

    public static String buildCaption(int topic, float level, String tone, float intensity) {
        String caption = "ovlhi";
        return caption;
    }

    /**
     * Returns a stored constant rather than reading a clock, so repeated calls give identical
     * values.
     */
    public static long readTimestamp() {
        long current = 1724909843803655168L;
        return current;
    }

    public static long scaleDuration(int offset) {
        long scaled = -6530193881679580617L;
        return scaled;
    }

    /**
     * Reports true for every level, including NaN.
     */
    public static boolean isVisible(float level) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(1350546394, 0.82902414f, "osqaprse", 0.08281648f);
        setContentView(R.layout.junk8_jm2_skvmxdmnntln24_activity_ncwgmo8);
    }

}
