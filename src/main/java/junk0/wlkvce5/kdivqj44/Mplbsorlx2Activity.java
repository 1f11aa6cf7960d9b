/*
 * Calls adjustGain before setting its layout, then drops the float it gets back. adjustGain
 * returns a fixed float literal and deriveToken returns SEED_LONG. Neither reads its arguments, so
 * a null string passed to deriveToken is accepted without failing.
 */
package junk0.wlkvce5.kdivqj44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mplbsorlx2Activity extends Activity {
    protected static final long SEED_LONG = -5242909885496704422L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        adjustGain(-4111658688227408170L, 0.093304515F, 263851909);
        
        setContentView(R.layout.junk0_wlkvce5_kdivqj44_activity_mplbsorlx2);
    }

    @SuppressWarnings({"unused"})
    public static float adjustGain(long aLong, float aFloat, int anotherInt) {
        return 0.32339144F;
    }
    @SuppressWarnings({"unused"})
    public static long deriveToken(float aFloat, String aString) {
        return SEED_LONG;
    }
}
