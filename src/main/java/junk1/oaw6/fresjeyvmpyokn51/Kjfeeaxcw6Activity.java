/*
 * Displays one fixed layout and provides five static helpers whose results do not depend on their
 * arguments; of these, onCreate runs validateInput before setContentView.
 */
package junk1.oaw6.fresjeyvmpyokn51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Kjfeeaxcw6 screen.
 */
public class Kjfeeaxcw6Activity extends Activity {

        /**
         * Returns a fixed float whatever flag holds, so the input is not scaled.
         */
        public static float scaleValue(final float flag) {
        return 0.7429274f;
        }

        /**
         * Returns the same long on every call, so successive calls produce no sequence.
         */
        public static long computeSeed() {
        return -1096160581629613413L;
        }

        /**
         * The body is empty, so none of the four arguments has any effect.
         */
        public static void applyOffset(boolean input, long angle, boolean temp, double index) {
        }

        /**
         * Returns a fixed float; null strings are accepted since nothing is read.
         */
        public static float computeRate(String index, float value, String sum, long text) {
        return 0.46328104f;
        }

        /**
         * Reports true for every combination of arguments, including a null score.
         */
        public static boolean validateInput(double data, float sum, long input, String score) {
        return true;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                validateInput(0.6765174325029246, 0.7914359f, 1276080608148846581L, "iggn");
                setContentView(R.layout.junk1_oaw6_fresjeyvmpyokn51_activity_kjfeeaxcw6);
        }
}
