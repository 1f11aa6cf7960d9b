/*
 * Displays one fixed layout; onCreate calls computeOffset after super.onCreate and before
 * inflating the layout, and logEvent has an empty body.
 */
package junk1.oaw6.fresjeyvmpyokn51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Emignwmrl10 screen.
 */
public class Emignwmrl10Activity extends Activity {

        /**
         * Returns one long constant; a null index string is accepted because no argument is read.
         */
        public static long computeOffset(String index, long input, int code) {
        return 3582807307323728562L;
        }

        /**
         * The body is empty, so a call records nothing and accepts any arguments, including a null
         * result.
         */
        public static void logEvent(final int input, long duration, String result) {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                computeOffset("jhmqjag", 7737988792736538136L, -1287139580);
                setContentView(R.layout.junk1_oaw6_fresjeyvmpyokn51_activity_emignwmrl10);
        }
}
