/*
 * Displays one fixed layout; onCreate calls formatMessage with fixed arguments before inflating
 * the layout, and each of the three helpers returns a literal string.
 */
package junk1.omrhxk0.gggatksj10;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Aiwiu7 screen.
 */
public class Aiwiu7Activity extends Activity {

        /**
         * Returns the same literal on every call.
         */
        public static String getHeader() {
        return "kgorvruq";
        }

        /**
         * The string does not depend on result, so NaN or infinity give the same string.
         */
        public static String formatLabel(float result) {
        return "yskldk";
        }

        /**
         * Returns a literal string; none of the four parameters is formatted into it.
         */
        public static String formatMessage(int info, final float key, final boolean flag, int level) {
        return "ywhgacagvo";
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                formatMessage(580527347, 0.023826182f, true, -1419730779);
                setContentView(R.layout.junk1_omrhxk0_gggatksj10_activity_aiwiu7);
        }
}
