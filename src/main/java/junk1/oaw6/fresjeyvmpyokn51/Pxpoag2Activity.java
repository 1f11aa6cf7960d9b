/*
 * Displays one fixed layout; onCreate calls saveState with fixed values, then setContentView, and
 * neither helper holds state.
 */
package junk1.oaw6.fresjeyvmpyokn51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Pxpoag2 screen.
 */
public class Pxpoag2Activity extends Activity {

        /**
         * The body is empty, and this class holds no cache.
         */
        public static void clearCache() {
}

        /**
         * Persists nothing: the body is empty, so the arguments are not kept anywhere.
         */
        public static void saveState(final long input, String first, int temp, boolean key) {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                saveState(1597501336855057066L, "cjusb", 316504944, false);
                setContentView(R.layout.junk1_oaw6_fresjeyvmpyokn51_activity_pxpoag2);
        }
}
