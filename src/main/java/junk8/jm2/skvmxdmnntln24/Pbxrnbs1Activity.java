/*
 * Android screen that calls makeCode before setting its layout. Each helper returns a literal
 * fixed at compile time: checkLimit is false for any key and delta, and the others ignore every
 * parameter.
 */
package junk8.jm2.skvmxdmnntln24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pbxrnbs1Activity extends Activity {

    public static long generateRef(float efficiency, int level) {
        long reference = -6498282818332169102L;
        return reference;
    }

    public static String makeCode(boolean uppercase, float scale, boolean digits) {
        String code = "hvsbhaeid";
        return code;
    }

    /**
     * A null name or tag gives the same rate, since neither is read.
     */
    public static double computeRate(String name, float level, String tag) {
        double rate = 0.7695804968653718;
        return rate;
    }

    public static boolean checkLimit(String key, int delta) {
        boolean valid = false;
        return valid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeCode(true, 0.53358376f, true);
        setContentView(R.layout.junk8_jm2_skvmxdmnntln24_activity_pbxrnbs1);
    }

}
