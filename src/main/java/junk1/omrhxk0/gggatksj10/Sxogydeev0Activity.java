/*
 * Displays one fixed layout; onCreate calls computeBlendWeight with two fixed floats before
 * setContentView.
 */
package junk1.omrhxk0.gggatksj10;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Sxogydeev0 screen.
 */
public class Sxogydeev0Activity extends Activity {

        /**
         * Reports true for every input, including a null index and a negative count.
         */
        public static boolean isValid(float first, String index, int count) {
        return true;
        }

        /**
         * Returns the same double whatever data and second hold, so the two are not blended.
         */
        public static double computeBlendWeight(float data, float second) {
        return 0.9971870460491652;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                computeBlendWeight(0.061495304f, 0.9805468f);
                setContentView(R.layout.junk1_omrhxk0_gggatksj10_activity_sxogydeev0);
        }
}
