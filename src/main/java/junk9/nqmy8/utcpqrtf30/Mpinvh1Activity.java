/*
 * Activity that inflates its layout and then calls a static helper with a fixed negative index;
 * the helpers either return constants or do nothing.
 */
package junk9.nqmy8.utcpqrtf30;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mpinvh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_nqmy8_utcpqrtf30_activity_mpinvh1);

        resetIndex(-329177078);
    }

    public static double getRateFactor(int count) {
        return 0.5250602505494165;
    }
    /**
     * Empty body; the index, negative or not, is never checked or stored.
     */
    public static void resetIndex(int index) {
    }
    /**
     * Returns a negative constant.
     */
    public static int getMaxCount() {
        return -1936670015;
    }
}
