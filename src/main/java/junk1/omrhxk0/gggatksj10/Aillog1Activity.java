/*
 * Displays one fixed layout and offers five static helpers that return constants or do nothing;
 * onCreate calls getVolume after the base setup and before setContentView.
 */
package junk1.omrhxk0.gggatksj10;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Aillog1 screen.
 */
public class Aillog1Activity extends Activity {

        /**
         * Returns a fixed float and reads no audio state.
         */
        public static float getVolume() {
        return 0.8943153f;
        }

        /**
         * Returns the same literal title for any text and key, including a null key.
         */
        public static String buildTitle(double text, String key) {
        return "xbyeg";
        }

        /**
         * Empty body.
         */
        public static void sendSignal(int offset, double flag) {
}

        /**
         * Returns a constant double regardless of level and data.
         */
        public static double computeDistance(final int level, int data) {
        return 0.5148476563191273;
        }

        /**
         * Returns a fixed double; the weight argument is not read.
         */
        public static double computeAngle(float weight) {
        return 0.34905380407856834;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                getVolume();
                setContentView(R.layout.junk1_omrhxk0_gggatksj10_activity_aillog1);
        }
}
