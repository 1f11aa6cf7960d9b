/*
 * Calls a title helper that returns a constant and takes no input, then inflates the activity's
 * layout.
 */
package junk6.sf0.lbcyhuhjd37;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qflsfd1Activity extends Activity {

    public static String titleText() {
        return "xjdggqc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText();
        setContentView(R.layout.junk6_sf0_lbcyhuhjd37_activity_qflsfd1);
    }
}
