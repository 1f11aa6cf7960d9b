/*
 * Calls generateSerial on creation and ignores its long, then sets the layout. Because
 * generateSerial returns one constant, every call gives the same serial. validateRange returns
 * false for every input, and the other helpers also return fixed literals.
 */
package junk1.hkxcx5.hmyqooj90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Scoadwg9Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static long generateSerial() {
        return -3473697046454464946L;
    }
    @SuppressWarnings({"unused"})
    public static double scaleRate(long aLong) {
        return 0.18213953019793516;
    }
    @SuppressWarnings({"unused"})
    public static boolean validateRange(long aLong, int anotherInt, float aFloat, long aLong2) {
        return false;
    }
    @SuppressWarnings({"unused"})
    public static float sampleWeight() {
        return 0.21397454F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        generateSerial();
        
        setContentView(R.layout.junk1_hkxcx5_hmyqooj90_activity_scoadwg9);
    }
}
