/*
 * Activity that hands an int, two longs and a float to storeRecord during onCreate before
 * inflating its layout. storeRecord has an empty body, so nothing is stored. readThreshold,
 * deriveTimestamp and describeState each return a fixed value rather than anything that
 * storeRecord received.
 */
package junk3.ivayf0.viutx66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gshvy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeRecord(1858257593, -8076946142064897003L, 0.41019756F, 2553282688625825617L);
        setContentView(R.layout.junk3_ivayf0_viutx66_activity_gshvy0);
    }

    public static void storeRecord(int seg, long index, float units, long subscript) {
    }

    public static float readThreshold() {
        return 0.5067328F;
    }

    /**
     * None of the four arguments is read, so the long returned is the same on every call.
     */
    public static long deriveTimestamp(float angle, double velocity, double increment,
                                       double startVal) {
        return -622687892552319527L;
    }

    public static String describeState() {
        return "nspglhsfx";
    }
}
