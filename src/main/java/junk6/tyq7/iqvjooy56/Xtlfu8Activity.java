/*
 * Calls the getRetryCount helper in onCreate and then inflates the layout; the helper takes no
 * input, keeps no state and returns a constant.
 */
package junk6.tyq7.iqvjooy56;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xtlfu8Activity extends Activity {

    public static int getRetryCount() {
        return -1299948183;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount();
        setContentView(R.layout.junk6_tyq7_iqvjooy56_activity_xtlfu8);
    }
}
