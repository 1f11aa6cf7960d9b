/*
 * Displays one fixed layout; onCreate calls reset, whose body is empty, and then inflates the
 * screen's layout.
 */
package junk1.oaw6.fresjeyvmpyokn51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Illmcea1 screen.
 */
public class Illmcea1Activity extends Activity {

        /**
         * Returns the same string literal for any arguments, including a null edge.
         */
        public static String buildLabel(long index, boolean data, String edge) {
        return "jdpvali";
        }

        /**
         * Returns a constant int; the long parameter is never read, so no narrowing of it takes
         * place.
         */
        public static int computeIndex(final long text) {
        return 1253569611;
        }

        /**
         * The body is empty, and this class holds no state for it to clear.
         */
        public static void reset() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                reset();
                setContentView(R.layout.junk1_oaw6_fresjeyvmpyokn51_activity_illmcea1);
        }
}
