/*
 * Displays one fixed layout and carries five static helpers that each return a constant; onCreate
 * calls getTimestamp before setContentView.
 */
package junk1.omrhxk0.gggatksj10;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Ybumnfo4 screen.
 */
public class Ybumnfo4Activity extends Activity {

        /**
         * Returns false for any combination of the four arguments.
         */
        public static boolean isClickable(boolean text, int angle, float mode, final float weight) {
        return false;
        }

        /**
         * Returns the same long on every call and does not read the clock.
         */
        public static long getTimestamp() {
        return -3404030104594276390L;
        }

        /**
         * Returns a constant int regardless of input, data, level and mode.
         */
        public static int computeColor(final float input, long data, float level, boolean mode) {
        return -107380970;
        }

        /**
         * Returns a fixed double; neither sum nor offset is read.
         */
        public static double computeHeight(boolean sum, final float offset) {
        return 0.9700184381912872;
        }

        /**
         * Returns a fixed double.
         */
        public static double getRadius() {
        return 0.3549208210568825;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                getTimestamp();
                setContentView(R.layout.junk1_omrhxk0_gggatksj10_activity_ybumnfo4);
        }
}
