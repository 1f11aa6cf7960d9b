/*
 * Defines an Activity whose onCreate calls a static void helper with fixed arguments before
 * setting its content view.
 */
package junk8.curfeq5.eosxbljlrspty39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Aoouoxplm3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLayout(0.23140776f, 1425665376, 0.19131064f, false);
        setContentView(R.layout.junk8_curfeq5_eosxbljlrspty39_activity_aoouoxplm3);
    }

    /**
     * The body is empty, so the call in onCreate changes nothing and any arguments are accepted.
     */
    public static void applyLayout(float min, int level, float speed, boolean enabled) {
    }

}
