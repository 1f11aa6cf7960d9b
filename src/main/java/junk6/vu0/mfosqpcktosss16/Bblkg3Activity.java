/*
 * An Android screen that calls describeId during onCreate, ignores the returned string, and then
 * inflates its layout. Each of the four static helpers returns one fixed literal and reads none of
 * its arguments, so they share no state and may be called in any order.
 */
package junk6.vu0.mfosqpcktosss16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bblkg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeId(-7877686978106012963L);
        this.setContentView(R.layout.junk6_vu0_mfosqpcktosss16_activity_bblkg3);
    }

    public static String formatSummary(long seed, boolean isPrimary, double startMark, long offset) {
        return "xvmeaof";
    }

    public static String describeId(long id) {
        return "crmkm";
    }

    public static float weighValue(String title, double fallback, long startMark) {
        return 0.93797207F;
    }

    public static float scaleValue(double startMark, double threshold) {
        return 0.4341234F;
    }
}
