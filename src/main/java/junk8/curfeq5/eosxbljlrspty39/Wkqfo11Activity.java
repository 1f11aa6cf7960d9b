/*
 * Defines an Activity whose onCreate calls a static weight helper with two literal ints and two
 * literal strings, ignores the double result, then sets its layout.
 */
package junk8.curfeq5.eosxbljlrspty39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wkqfo11Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newsWeight(2139752758, "pnbghgqfnf", -251678738, "psqxveh");
        setContentView(R.layout.junk8_curfeq5_eosxbljlrspty39_activity_wkqfo11);
    }

    /**
     * Returns the same double whatever offset, name, min and total are passed, null strings
     * included.
     */
    public static double newsWeight(int offset, String name, int min, String total) {
        return 0.05196579755572239;
    }

    public static float newsScale(boolean tag, int min) {
        return 0.061894357f;
    }

    public static boolean newsVisible(double tag) {
        return true;
    }

}
