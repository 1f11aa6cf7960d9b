/*
 * Activity that sets its layout first and then passes three long constants and a double to
 * logEvent. Because logEvent has an empty body, it records nothing and returns nothing.
 */
package junk3.ivayf0.viutx66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bivwpdmy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ivayf0_viutx66_activity_bivwpdmy6);
        logEvent(2869400639635593463L, 728190990164475581L, 0.9548362303080518,
                1854219202192933918L);
    }

    /**
     * Since the body is empty, running this after setContentView leaves the displayed layout
     * unchanged.
     */
    public static void logEvent(long idSource, long value, double confidence, long readaheadBound) {
    }
}
