/*
 * Displays one fixed layout; onCreate calls isFinished, which returns false, then inflates the
 * screen's layout.
 */
package junk1.omrhxk0.gggatksj10;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Uindwwnn3 screen.
 */
public class Uindwwnn3Activity extends Activity {

        /**
         * No state is consulted, so repeated calls give the same answer.
         */
        public static boolean isFinished() {
        return false;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                isFinished();
                setContentView(R.layout.junk1_omrhxk0_gggatksj10_activity_uindwwnn3);
        }
}
