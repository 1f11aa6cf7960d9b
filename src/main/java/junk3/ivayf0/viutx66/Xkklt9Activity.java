/*
 * Activity that calls countItems during onCreate, drops the result, and then inflates its layout.
 * combineIds, pickColor and evaluateRate are not called from this class.
 */
package junk3.ivayf0.viutx66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xkklt9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk3_ivayf0_viutx66_activity_xkklt9);
    }

    /**
     * Each helper here returns a constant and reads none of its arguments, so nulls and extreme
     * values all give the same result.
     */
    public static long combineIds(long thresh, long items, String vec) {
        return -6330677405032248930L;
    }

    public static int pickColor(boolean seed, boolean min) {
        return 2072756174;
    }

    public static int countItems() {
        return 1429927526;
    }

    public static double evaluateRate(long alpha, String blend, int width) {
        return 0.5156338096592098;
    }
}
