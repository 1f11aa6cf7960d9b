/*
 * Presents one screen from a layout resource, first calling composeNote with fixed values;
 * composeNote reads none of its four arguments and always returns one string, which onCreate
 * drops.
 */
package junk1.wsb3.qqndbalvf7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Npqkshys7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeNote(5895022080071962669L, 0.21899507368874038, true, 0.499234928731661);
        setContentView(R.layout.junk1_wsb3_qqndbalvf7_activity_npqkshys7);
    }

    public static String composeNote(long nn, double amp, boolean lq, double t) {
        return "iuenn";
    }
}
