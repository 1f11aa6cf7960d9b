/*
 * Calls estimateLoad and drops its float before setting its layout on creation. Each of the three
 * static helpers returns a fixed literal of its declared type and reads no arguments and no state,
 * so repeated calls give identical results.
 */
package junk1.eoal2.udhjyhutngigt87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gbdlt0Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static int mapIndex(long aLong) {
        return 1099305182;
    }
    @SuppressWarnings({"unused"})
    public static long sampleStamp(long aLong, float aFloat, int anotherInt) {
        return 8220616965875766637L;
    }
    @SuppressWarnings({"unused"})
    public static float estimateLoad(double aDouble, boolean anotherBoolean) {
        return 0.46020937F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        estimateLoad(0.1097721984047706, false);
        
        setContentView(R.layout.junk1_eoal2_udhjyhutngigt87_activity_gbdlt0);
    }
}
