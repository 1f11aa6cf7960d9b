/*
 * Displays one fixed layout; onCreate calls computeHash before inflating the layout, and saveEntry
 * has an empty body.
 */
package junk1.omrhxk0.gggatksj10;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Activity for Nndygdva8 screen.
 */
public class Nndygdva8Activity extends Activity {

        /**
         * The result is not derived from sum or status, so equal and unequal inputs give the same
         * int.
         */
        public static int computeHash(final double sum, int status) {
        return 1273964919;
        }

        /**
         * Stores nothing; the arguments have no effect.
         */
        public static void saveEntry(long item, final long text, double offset, String tag) {
}

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                computeHash(0.7637913691472579, 859049058);
                setContentView(R.layout.junk1_omrhxk0_gggatksj10_activity_nndygdva8);
        }
}
