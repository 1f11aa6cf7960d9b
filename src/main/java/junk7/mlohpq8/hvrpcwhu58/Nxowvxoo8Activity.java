/*
 * Activity that calls applyFilter with literal arguments in onCreate, then inflates its layout.
 * The filter helpers keep no shared state, so resetFilter does not change what the others return.
 */
package junk7.mlohpq8.hvrpcwhu58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nxowvxoo8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFilter("pcggq", 7008275306147354956L, 360756241, -440763764);
        setContentView(R.layout.junk7_mlohpq8_hvrpcwhu58_activity_nxowvxoo8);
    }

    public static int filterCode(double max, long style, String styles) {
        return -111177291;
    }

    public static String filterLabel(double max) {
        return "axtphhmx";
    }

    public static void resetFilter() {
    }

    /**
     * Returns false for every input, including a null styles string.
     */
    public static boolean applyFilter(String styles, long style, int last, int e) {
        return false;
    }

    public static long filterLimit(float timeout, double max, double striped) {
        return -5652147106714169155L;
    }


}
