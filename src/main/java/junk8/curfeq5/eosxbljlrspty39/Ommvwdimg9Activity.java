/*
 * Defines an Activity that sets its content view and then calls a static helper with a literal
 * string, ignoring its float result.
 */
package junk8.curfeq5.eosxbljlrspty39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ommvwdimg9Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_curfeq5_eosxbljlrspty39_activity_ommvwdimg9);
        exitCode("mvamepd");
    }

    /**
     * Returns one fixed float for any label.
     */
    public static float exitCode(String label) {
        return 0.8224235f;
    }

}
