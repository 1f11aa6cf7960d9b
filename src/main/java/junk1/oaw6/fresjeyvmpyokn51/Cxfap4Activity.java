/*
 * Displays one fixed layout; onCreate calls computeRatio between the base setup and
 * setContentView.
 */
package junk1.oaw6.fresjeyvmpyokn51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Cxfap4 screen.
 */
public class Cxfap4Activity extends Activity {

        /**
         * Yields the same double for any input, including zero or negative values, and reads or
         * writes no state.
         */
        public static double computeRatio(final int input) {
        return 0.5143261448673128;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                computeRatio(863435961);
                setContentView(R.layout.junk1_oaw6_fresjeyvmpyokn51_activity_cxfap4);
        }
}
