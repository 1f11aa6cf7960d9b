/*
 * Displays one fixed layout; onCreate calls notifyChange with a fixed level and then inflates the
 * screen's layout.
 */
package junk1.oaw6.fresjeyvmpyokn51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Ydacmnxwe3 screen.
 */
public class Ydacmnxwe3Activity extends Activity {

        /**
         * The body is empty, so nothing is notified and level has no effect.
         */
        public static void notifyChange(double level) {
}

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                notifyChange(0.8577221003083596);
                setContentView(R.layout.junk1_oaw6_fresjeyvmpyokn51_activity_ydacmnxwe3);
        }
}
