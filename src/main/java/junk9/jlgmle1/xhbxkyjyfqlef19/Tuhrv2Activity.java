/*
 * Activity that only inflates its own layout; its one static helper returns a fixed long.
 */
package junk9.jlgmle1.xhbxkyjyfqlef19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tuhrv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_jlgmle1_xhbxkyjyfqlef19_activity_tuhrv2);
    }

    /**
     * The value is negative and lies close to Long.MIN_VALUE.
     */
    public static long getTimeoutMillis() {
        return -9200084638294883950l;
    }
}
