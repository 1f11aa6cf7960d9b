/*
 * Activity that only inflates its own layout; its two static helpers return fixed numbers
 * regardless of input.
 */
package junk9.nqmy8.utcpqrtf30;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tjvrug3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_nqmy8_utcpqrtf30_activity_tjvrug3);
    }

    public static double getFactorValue() {
        return 0.7803108143189239;
    }
    /**
     * The text, count and factor are ignored, so any call yields 1275837067.
     */
    public static int getSlotIndex(String text, int count, float factor) {
        return 1275837067;
    }
}
