/*
 * Activity that obtains a seed and then inflates its layout; the static helpers either do nothing
 * or return constants.
 */
package junk2.klt3.qvkglslak88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ymfskyp0Activity extends Activity {
    
    /**
     * This method and updateState have empty bodies and keep no state between calls.
     */
    public static void logEvent(double value, String label) { }
    public static void updateState(boolean flag) { }
    public static boolean isMatch(String first, String second, double threshold) { return false; }
    public static long computeSeed() { return -820266344750981660L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // computeSeed takes no input and returns one fixed long, which is not stored.
        computeSeed();

        setContentView(R.layout.junk2_klt3_qvkglslak88_activity_ymfskyp0);

    }
}
