/*
 * Calls trimRange, whose body is empty, before setting the layout on creation, so its int and long
 * arguments have no effect. The other three helpers each return a fixed literal: two give longs,
 * with deriveBase returning the same one for any int, and fetchTitle gives a string.
 */
package junk1.hkxcx5.hmyqooj90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wfxqqwcvs7Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static long readOffsetTicks() {
        return 2084201814688829677L;
    }
    @SuppressWarnings({"unused"})
    public static void trimRange(int anotherInt, int anotherInt2, long aLong) {
    }
    @SuppressWarnings({"unused"})
    public static long deriveBase(int anotherInt) {
        return -7287896079551945013L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        trimRange(-573171736, -2132490784, 8372429255990145787L);
        
        setContentView(R.layout.junk1_hkxcx5_hmyqooj90_activity_wfxqqwcvs7);
    }

    @SuppressWarnings({"unused"})
    public static String fetchTitle() {
        return "nqcwq";
    }
}
