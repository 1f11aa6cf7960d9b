/*
 * Displays one fixed layout and defines five static builders and calculators that each return a
 * literal; onCreate calls buildCode with fixed arguments, then setContentView.
 */
package junk1.oaw6.fresjeyvmpyokn51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Ocyfh7 screen.
 */
public class Ocyfh7Activity extends Activity {

        /**
         * Returns the same string literal for any inputs; the two doubles are never compared or
         * formatted.
         */
        public static String buildTag(boolean flag, int item, double tag, double level) {
        return "fsmig";
        }

        /**
         * Returns a fixed long independent of code.
         */
        public static long computeDelay(final float code) {
        return -2046066358970463601L;
        }

        /**
         * Returns a constant key, so distinct flag, level and weight values all map to the same
         * long.
         */
        public static long buildKey(int flag, long level, String weight) {
        return 7704142875560039139L;
        }

        /**
         * Returns a literal string; the arguments passed from onCreate do not influence it.
         */
        public static String buildCode(double text, String count, int mode, boolean input) {
        return "ewlxyrho";
        }

        /**
         * Takes no input and always yields the same long.
         */
        public static long computeMask() {
        return 8315181222561089409L;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                buildCode(0.7958633924270291, "arxicx", 986770585, true);
                setContentView(R.layout.junk1_oaw6_fresjeyvmpyokn51_activity_ocyfh7);
        }
}
