/*
 * Activity that calls wishlistCount with literal arguments in onCreate before setting its content
 * view.
 */
package junk7.mlohpq8.hvrpcwhu58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ihwgltx10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wishlistCount(111138007, "awusmp", 1783529688936569944L);
        setContentView(R.layout.junk7_mlohpq8_hvrpcwhu58_activity_ihwgltx10);
    }

    /**
     * Returns one fixed int; last, fit and name are not read.
     */
    public static int wishlistCount(int last, String fit, long name) {
        return -1284834606;
    }


}
