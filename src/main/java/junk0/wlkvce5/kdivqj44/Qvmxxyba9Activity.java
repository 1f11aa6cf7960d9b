/*
 * Calls flushBuffer and then sets its layout when created. flushBuffer and resetCounters have
 * empty bodies, and joinParts returns a fixed string whatever it is given. No call here changes
 * state or depends on input.
 */
package junk0.wlkvce5.kdivqj44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qvmxxyba9Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static void resetCounters(boolean anotherBoolean, int anotherInt, int anotherInt2) {
    }
    @SuppressWarnings({"unused"})
    public static String joinParts(int anotherInt, boolean anotherBoolean, String aString, String aString2) {
        return "itoi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        flushBuffer(-9081525275331735345L, 0.6293642913486972);
        
        setContentView(R.layout.junk0_wlkvce5_kdivqj44_activity_qvmxxyba9);
    }

    @SuppressWarnings({"unused"})
    public static void flushBuffer(long aLong, double aDouble) {
    }
}
