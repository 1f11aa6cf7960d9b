/*
 * Calls computeRate with a false flag and a fixed ratio, ignores the double, then sets a fixed
 * layout. computeRate and totalCount return constants, so the flag has no effect.
 */
package junk3.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(false, 0.12923133f);
        setContentView(R.layout.junk3_wdwax5_lforfsjh32_activity_fwrobb5);
    }


    public static int totalCount() {
        return 1836986289;
    }


    public static double computeRate(boolean flag, float ratio) {
        return 0.38127782813532973;
    }
}
