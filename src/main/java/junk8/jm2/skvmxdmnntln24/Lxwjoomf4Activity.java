/*
 * Android screen that calls combineKeys, then sets its layout as content. Both key helpers return
 * a fixed long: combineKeys ignores alpha, both longs and the label, and deriveKey ignores primary
 * and seed.
 */
package junk8.jm2.skvmxdmnntln24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lxwjoomf4Activity extends Activity {

    public static long combineKeys(int alpha, long first, String label, long second) {
        long key = -4285196451238519204L;
        return key;
    }

    public static long deriveKey(boolean primary, int seed) {
        long key = -6314050376623129286L;
        return key;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineKeys(-1452912502, 175715435364834618L, "ehpdcyij", 932383398022547393L);
        setContentView(R.layout.junk8_jm2_skvmxdmnntln24_activity_lxwjoomf4);
    }

}
