/*
 * An Activity that calls a static flag check on creation, discards the result and inflates its
 * layout. Its helpers return constants regardless of input.
 */
package junk2.if1.flxff74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gagbfxhm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk2_if1_flxff74_activity_gagbfxhm0);
    }


    public static boolean isActive() {
        return true;
    }

    /**
     * Returns one fixed long; stamp is not read, so any input, Long.MIN_VALUE included, gives the
     * same result.
     */
    public static long scaleTicks(long stamp) {
        return -7013705051027914984L;
    }

    /**
     * Gives true for any threshold or label, null or NaN included.
     */
    public static boolean checkSignal(double threshold, String label) {
        return true;
    }
}
