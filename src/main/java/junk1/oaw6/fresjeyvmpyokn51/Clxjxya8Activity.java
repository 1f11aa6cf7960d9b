/*
 * Displays one fixed layout: onCreate runs the base Activity setup, calls computeToken, and then
 * inflates this screen's layout resource.
 */
package junk1.oaw6.fresjeyvmpyokn51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Clxjxya8 screen.
 */
public class Clxjxya8Activity extends Activity {

        /**
         * Returns the same long constant for every pair of arguments and touches no state.
         */
        public static long computeToken(boolean offset, float flag) {
        return -5576012775123533325L;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                computeToken(true, 0.37913084f);
                setContentView(R.layout.junk1_oaw6_fresjeyvmpyokn51_activity_clxjxya8);
        }
}
