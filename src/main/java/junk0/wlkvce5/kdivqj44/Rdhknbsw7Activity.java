/*
 * Calls applyShift, whose body is empty, before setting the layout on creation. The other helpers
 * return constants: pickPrefix gives a fixed string and checkReady gives true for every long and
 * flag, so callers never get false from it.
 */
package junk0.wlkvce5.kdivqj44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rdhknbsw7Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static void applyShift(double aDouble, boolean anotherBoolean, int anotherInt) {
    }
    @SuppressWarnings({"unused"})
    public static String pickPrefix(double aDouble, String aString, String aString2, boolean anotherBoolean) {
        return "rgukjhkvk";
    }
    @SuppressWarnings({"unused"})
    public static boolean checkReady(long aLong, boolean anotherBoolean) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        applyShift(0.6308860238859646, true, -413233299);
        
        setContentView(R.layout.junk0_wlkvce5_kdivqj44_activity_rdhknbsw7);
    }
}
