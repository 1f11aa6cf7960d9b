/*
 * Shows one screen. onCreate passes fixed window, offset, period and urgency values to a static
 * method with an empty body, then inflates the layout, so no state is kept.
 */
package junk1.jg0.crhgircce3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jbrln7Activity extends Activity {
    /**
     * Gives the same ratio for every threshold and limit, so no argument can change the result.
     */
    public static double measureRatio(float threshold, double limit) {
    return 0.3586852759139001;
    }

    public static void storeTimestamps(long window, long offset,
                                       double period, boolean urgent) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jbrln7Activity.storeTimestamps(-4444672756695389651L,
                                       -3812436626871584141L,
                                       0.5746209286788782,
                                       true);
        setContentView(R.layout.junk1_jg0_crhgircce3_activity_jbrln7);
    }
}
