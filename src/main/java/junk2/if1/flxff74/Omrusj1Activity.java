/*
 * An Activity that builds a constant string during onCreate, discards it, then inflates its
 * layout. Both static helpers return fixed values.
 */
package junk2.if1.flxff74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Omrusj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned String is dropped; buildLabel ignores both arguments.
        buildLabel(0.13616202264703647,0.8119565f);
        setContentView(R.layout.junk2_if1_flxff74_activity_omrusj1);
    }


    /**
     * Returns a fixed double; span and delta are unread, so a delta of zero is harmless.
     */
    public static double estimateRate(long span, int delta) {
        return 0.03885971400747201;
    }

    public static String buildLabel(double fraction, float ratio) {
        return "axdabkfl";
    }
}
