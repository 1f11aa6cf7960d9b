/*
 * Activity that reads TICK_COST through clampRatio during onCreate, drops the value, and then sets
 * its layout.
 */
package junk3.hyt6.fsxsikdnpq109;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Urjqrcto4Activity extends Activity {

    private static final double TICK_COST = 0.9575177339513845;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampRatio();
        setContentView(R.layout.junk3_hyt6_fsxsikdnpq109_activity_urjqrcto4);
    }

    /**
     * Returns TICK_COST as it is, with no bounds applied, so every caller gets the same double.
     */
    public static double clampRatio() {
        return TICK_COST;
    }
}
