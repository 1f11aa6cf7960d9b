/*
 * Android screen whose onCreate does no work beyond the superclass call and setting its layout.
 * Its five static helpers each return a fixed literal.
 */
package junk8.jm2.skvmxdmnntln24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nhtkvyhg6Activity extends Activity {

    /**
     * Gives the same token for any offset, factor or temp.
     */
    public static String buildToken(boolean offset, String factor, long temp) {
        String token = "nbk";
        return token;
    }

    public static double measureWeight(float quality) {
        double weight = 0.3561931480285013;
        return weight;
    }

    public static long pickOffset(boolean span) {
        long offset = -3516987069089453427L;
        return offset;
    }

    /**
     * The result does not depend on scale, id or attempts, and a null string gives the same value.
     */
    public static long sumCodes(String scale, String id, int attempts) {
        long hamming = -5867839973743481908L;
        return hamming;
    }

    public static long resolveDelay(float temp, boolean span, boolean urgent) {
        long delay = -7009808004505019481L;
        return delay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jm2_skvmxdmnntln24_activity_nhtkvyhg6);
    }

}
