/*
 * Shows a fixed layout when the activity is created; its two static helpers ignore their arguments
 * and return constant values.
 */
package junk2.klt3.qvkglslak88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dryyl7Activity extends Activity {
    

    public static float computeRatio(float value, String label) { return 0.7690514f; }
    public static boolean isEnabled(long start, long end, String key, float threshold) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk2_klt3_qvkglslak88_activity_dryyl7);

        // Runs after setContentView, so the layout is already inflated; computeRatio returns the
        // same float for any input, and the result is not stored.
        computeRatio(0.22753143f, "yuhxou");
    }
}
