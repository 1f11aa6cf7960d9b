/*
 * Passes a literal to the static logDelay, whose body is empty, and then inflates the activity's
 * layout.
 */
package junk6.tyq7.iqvjooy56;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dlegbtbji9Activity extends Activity {

    public static void logDelay(long seed) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logDelay(-1168081462724345751L);
        setContentView(R.layout.junk6_tyq7_iqvjooy56_activity_dlegbtbji9);
    }
}
