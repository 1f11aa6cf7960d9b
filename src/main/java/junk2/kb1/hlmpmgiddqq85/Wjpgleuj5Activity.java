/*
 * An Activity that reads a constant weight on creation, drops it and inflates its layout. Both
 * static helpers return fixed values.
 */
package junk2.kb1.hlmpmgiddqq85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wjpgleuj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk2_kb1_hlmpmgiddqq85_activity_wjpgleuj5);
    }


    /**
     * Returns one fixed long; factor is never applied to stamp, so large inputs cannot overflow.
     */
    public static long scaleStamp(long stamp, String label, int factor) {
        return -957084257270225364L;
    }

    public static float readWeight() {
        return 0.42815864f;
    }
}
