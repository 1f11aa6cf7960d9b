/*
 * Displays one fixed layout; onCreate calls computeFactor with fixed values and then
 * setContentView, while logEntry has an empty body.
 */
package junk1.omrhxk0.gggatksj10;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Jgeusiob9 screen.
 */
public class Jgeusiob9Activity extends Activity {

        /**
         * Returns the same float for any of the four inputs.
         */
        public static float computeFactor(final float count, final long index, double input, final long sum) {
        return 0.1582812f;
        }

        /**
         * The body is empty, so nothing is logged and a null level is accepted.
         */
        public static void logEntry(double input, String level, boolean text, int count) {
}

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                computeFactor(0.18712819f, -6611203642131744915L, 0.16570635620013363, -1295865362557916057L);
                setContentView(R.layout.junk1_omrhxk0_gggatksj10_activity_jgeusiob9);
        }
}
