/*
 * An Android screen that calls normalizeValue during onCreate, discards the result, and then
 * inflates its layout. Its static helpers return fixed numbers or strings that do not depend on
 * their inputs.
 */
package junk6.vu0.mfosqpcktosss16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ddrvvvbjq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(0.15882134F);
        this.setContentView(R.layout.junk6_vu0_mfosqpcktosss16_activity_ddrvvvbjq1);
    }

    public static long toTimestamp(float seed) {
        return 8095459120852792664L;
    }

    /**
     * Returns the same float for every startMark, so no range is enforced on the input.
     */
    public static float normalizeValue(float startMark) {
        return 0.96561724F;
    }

    public static String encodeLabel(float secondaryValue, int value, String category, boolean isValid) {
        return "mjrd";
    }

    public static long computeSeed(int upper, String label, boolean isCritical, float startMark) {
        return 7934563760429792650L;
    }
}
