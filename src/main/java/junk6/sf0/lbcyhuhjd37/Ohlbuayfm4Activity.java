/*
 * Calls a static alpha helper during onCreate and then inflates one layout; both static helpers
 * return constants and read nothing from their arguments.
 */
package junk6.sf0.lbcyhuhjd37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ohlbuayfm4Activity extends Activity {

    /**
     * The result never depends on either argument.
     */
    public static String labelText(boolean enabled, double intensity) {
        return "cxwk";
    }

    public static float defaultAlpha() {
        return 0.98047286f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultAlpha();
        setContentView(R.layout.junk6_sf0_lbcyhuhjd37_activity_ohlbuayfm4);
    }
}
