/*
 * Calls isActive, which always yields true, and then sets the layout when the activity is created.
 * The other two helpers return fixed long and double literals. None reads arguments or fields, so
 * results cannot vary between calls.
 */
package junk1.eoal2.udhjyhutngigt87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pvqveexu2Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static long computeWindow(float aFloat, boolean anotherBoolean, long aLong, float aFloat2) {
        return 9165302858034500081L;
    }
    @SuppressWarnings({"unused"})
    public static double readRatio() {
        return 0.5570562489919922;
    }
    @SuppressWarnings({"unused"})
    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isActive();
        
        setContentView(R.layout.junk1_eoal2_udhjyhutngigt87_activity_pvqveexu2);
    }
}
