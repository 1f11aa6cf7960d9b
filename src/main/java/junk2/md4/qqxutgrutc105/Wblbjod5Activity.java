/*
 * Shows this activity's layout on creation and then computes a yield value through a static
 * helper.
 */
package junk2.md4.qqxutgrutc105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wblbjod5Activity extends Activity {
    
    /**
     * The body is empty, so no counter exists or changes when this is called.
     */
    public static void resetCounter() { }
    public static double computeYield(boolean first, double value, float factor, boolean second) { return 0.388682427869243d; }
    public static long computeInterval(int count, long seed) { return -8439838901414955445L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk2_md4_qqxutgrutc105_activity_wblbjod5);

        // Runs after the layout is inflated; computeYield returns one fixed double for any flags,
        // value or factor, and the result is dropped.
        computeYield(false, 0.2350338541847392d, 0.61537486f, true);
    }
}
