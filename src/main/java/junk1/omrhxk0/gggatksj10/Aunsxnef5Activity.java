/*
 * Displays one fixed layout; onCreate only runs the base setup and inflates it, calling none of
 * the five static helpers, each of which returns a constant.
 */
package junk1.omrhxk0.gggatksj10;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Aunsxnef5 screen.
 */
public class Aunsxnef5Activity extends Activity {

        /**
         * Returns no sum of its arguments: the same double comes back for any input.
         */
        public static double computeSum(double info, double input, final int first) {
        return 0.6584371866238966;
        }

        /**
         * Returns a fixed float for every height.
         */
        public static float computeTax(int height) {
        return 0.66137046f;
        }

        /**
         * Returns the same double; the level string may be null since it is not read.
         */
        public static double computeAverage(long sum, String level, long data) {
        return 0.45116240543179875;
        }

        /**
         * Returns a constant float regardless of the three doubles.
         */
        public static float computeBlend(final double offset, double data, double key) {
        return 0.99301577f;
        }

        /**
         * Returns a fixed negative int; nothing is counted.
         */
        public static int getCount() {
        return -1830657202;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk1_omrhxk0_gggatksj10_activity_aunsxnef5);
        }
}
