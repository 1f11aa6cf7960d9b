/*
 * Displays one fixed layout; onCreate calls getLimit before setContentView, and each of the five
 * static helpers either returns a constant or does nothing.
 */
package junk1.omrhxk0.gggatksj10;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Ujmwslsa6 screen.
 */
public class Ujmwslsa6Activity extends Activity {

        /**
         * Returns a fixed float.
         */
        public static float getSpeed() {
        return 0.1154989f;
        }

        /**
         * Returns a fixed negative int that does not depend on any input.
         */
        public static int getLimit() {
        return -2115950062;
        }

        /**
         * Returns the same float for every temp.
         */
        public static float computeFraction(int temp) {
        return 0.38164812f;
        }

        /**
         * The body is empty, so nothing is shown and data may be null.
         */
        public static void showNotice(final int temp, String data) {
}

        /**
         * Returns true for any count, including NaN.
         */
        public static boolean isInRange(float count) {
        return true;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                getLimit();
                setContentView(R.layout.junk1_omrhxk0_gggatksj10_activity_ujmwslsa6);
        }
}
