/*
 * Displays one fixed layout; onCreate queries isVisible before inflating the layout, and the
 * helpers return constants with no shared state.
 */
package junk1.oaw6.fresjeyvmpyokn51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Mqrqxyrd5 screen.
 */
public class Mqrqxyrd5Activity extends Activity {

        /**
         * Always true.
         */
        public static boolean isVisible() {
        return true;
        }

        /**
         * Also always true, and independent of isVisible.
         */
        public static boolean isEnabled() {
        return true;
        }

        /**
         * Returns a fixed int; count, second, angle and duration are not combined in any way.
         */
        public static int computeTotal(int count, final int second, final float angle, final float duration) {
        return -1357302277;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                isVisible();
                setContentView(R.layout.junk1_oaw6_fresjeyvmpyokn51_activity_mqrqxyrd5);
        }
}
