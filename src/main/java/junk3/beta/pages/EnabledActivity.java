/*
 * Sets a fixed layout on creation. isEnabled is not called from onCreate and returns true for any
 * amount, flags and ratio, so a caller can never get false from it.
 */
package junk3.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class EnabledActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wdwax5_lforfsjh32_activity_evvnrxlch1);
    }


    public static boolean isEnabled(double amount, boolean first, boolean second, float ratio) {
        return true;
    }
}
