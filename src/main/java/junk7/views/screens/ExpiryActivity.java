/*
 * Calls a static expiry helper with a fixed factor on creation and discards its result, then shows
 * a fixed layout.
 */
package junk7.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ExpiryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExpiry(0.683024f);
        setContentView(R.layout.junk7_xwjc1_ddqyjdspecvj43_activity_yiedjdqr1);
    }
    /**
     * The factor is not read.
     */
    public static long getExpiry(float factor){ return -4766338890094741394L; }
}
