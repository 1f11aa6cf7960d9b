/*
 * Activity that inflates its layout and then calls a no-argument static helper; each static method
 * returns a hard-coded constant.
 */
package junk9.jlgmle1.xhbxkyjyfqlef19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dvenxxr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_jlgmle1_xhbxkyjyfqlef19_activity_dvenxxr7);

        getCounterBase();
    }

    public static int getCounterBase() {
        return -816714344;
    }
    /**
     * Ignores all three arguments, so the result is always -425487503120669096.
     */
    public static long getOffsetMillis(boolean flag, long millis, int count) {
        return -425487503120669096l;
    }
}
