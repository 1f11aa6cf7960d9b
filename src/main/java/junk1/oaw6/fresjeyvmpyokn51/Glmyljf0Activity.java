/*
 * Displays one fixed layout and holds four static helpers that each return a constant; onCreate
 * calls computeScale before setContentView.
 */
package junk1.oaw6.fresjeyvmpyokn51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Glmyljf0 screen.
 */
public class Glmyljf0Activity extends Activity {

        /**
         * Gives a fixed long independent of both floats, so NaN inputs give the same value.
         */
        public static long computeScale(float item, float sum) {
        return -4485554123111116874L;
        }

        /**
         * Always false; there is no state to consult.
         */
        public static boolean isActive() {
        return false;
        }

        /**
         * Reports false for every input, including zero and negative values.
         */
        public static boolean isExpired(long input) {
        return false;
        }

        /**
         * Gives a fixed long regardless of tag and result.
         */
        public static long computeWeight(final double tag, final boolean result) {
        return -7755765061398726116L;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                computeScale(0.8015896f, 0.32701278f);
                setContentView(R.layout.junk1_oaw6_fresjeyvmpyokn51_activity_glmyljf0);
        }
}
