/*
 * Displays one fixed layout; onCreate calls computeDuration with a fixed double, then inflates the
 * layout.
 */
package junk1.omrhxk0.gggatksj10;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Vihsicbe2 screen.
 */
public class Vihsicbe2Activity extends Activity {

        /**
         * Returns a constant double that no input, even NaN, affects.
         */
        public static double computeDuration(double input) {
        return 0.39485879929644296;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                computeDuration(0.2562195648746095);
                setContentView(R.layout.junk1_omrhxk0_gggatksj10_activity_vihsicbe2);
        }
}
