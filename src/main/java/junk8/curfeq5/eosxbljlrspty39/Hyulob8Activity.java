/*
 * Defines an Activity whose onCreate calls the static theme helper and ignores the string it
 * returns before setting its layout. All four static helpers return constants and do not depend on
 * their arguments.
 */
package junk8.curfeq5.eosxbljlrspty39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hyulob8Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeName();
        setContentView(R.layout.junk8_curfeq5_eosxbljlrspty39_activity_hyulob8);
    }

    public static int brightnessLevel() {
        return -1625921634;
    }

    public static float volumeLevel(double threshold, long total) {
        return 0.62394464f;
    }

    public static String themeName() {
        return "trawrf";
    }

    /**
     * Returns false whatever ratio, label, count or offset it receives.
     */
    public static boolean isMuted(float ratio, String label, long count, double offset) {
        return false;
    }

}
