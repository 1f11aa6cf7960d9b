/*
 * Defines an Activity whose onCreate calls the static mixing helper with literal arguments before
 * setting its layout. All three static helpers return constants and read no fields or arguments.
 */
package junk8.bto7.ulgxvedbkggl63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vwfjckom5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(true, "dvbnfexwug", "knp", 0.8987846f);
        setContentView(R.layout.junk8_bto7_ulgxvedbkggl63_activity_vwfjckom5);
    }

    public static double defaultVolume() {
        return 0.9795654181318251;
    }

    public static int frameCount() {
        return -41792210;
    }

    /**
     * Ignores enabled, label, tag and count, so null strings cause no exception here.
     */
    public static double mixLevel(boolean enabled, String label, String tag, float count) {
        return 0.8370955882005909;
    }

}
