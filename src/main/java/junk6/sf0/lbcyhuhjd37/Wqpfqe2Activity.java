/*
 * Queries the isReady helper during onCreate and then inflates the layout; the static helpers
 * return fixed values and keep no state.
 */
package junk6.sf0.lbcyhuhjd37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wqpfqe2Activity extends Activity {

    public static boolean isReady() {
        return false;
    }

    public static int getLimit() {
        return 1881071431;
    }

    /**
     * All four parameters are ignored, so the result is false for any input.
     */
    public static boolean shouldRefresh(int mode, float scale, boolean flag, boolean enabled) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk6_sf0_lbcyhuhjd37_activity_wqpfqe2);
    }
}
