/*
 * Calls a helper that always returns the same int, discards it, and then inflates the activity's
 * layout.
 */
package junk6.qwqo7.mggao45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Osafmucr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLimit();
        setContentView(R.layout.junk6_qwqo7_mggao45_activity_osafmucr4);
    }

    public static int fetchLimit() {
        return 1713425449;
    }
}
