/*
 * Displays one fixed layout screen and holds three static helpers, each returning a constant; only
 * checkFlag runs, from onCreate, before the layout is inflated.
 */
package junk1.oaw6.fresjeyvmpyokn51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Dbiyi12 screen.
 */
public class Dbiyi12Activity extends Activity {

        /**
         * Gives a constant int whatever the four arguments hold.
         */
        public static int computeLevel(final double data, final float sum, final long data$1, final long flag) {
        return 1502296000;
        }

        /**
         * Returns true even for a null value string, since neither argument is read.
         */
        public static boolean checkFlag(String value, boolean input) {
        return true;
        }

        /**
         * Always false, whatever the arguments.
         */
        public static boolean isReady(boolean sum, float value, int input, int status) {
        return false;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                checkFlag("osayrthom", false);
                setContentView(R.layout.junk1_oaw6_fresjeyvmpyokn51_activity_dbiyi12);
        }
}
