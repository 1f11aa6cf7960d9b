/*
 * An Activity whose onCreate runs one static helper that returns a constant, then inflates its
 * layout. The other static helpers here also return fixed values and read no arguments or state.
 */
package junk2.if1.flxff74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cwmvcx11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is dropped, and the method reads none of its arguments, so this call
        // changes nothing before the layout is set.
        computeCode("ambdwiv", 0.2926624117528672, 0.34512168f, 6091607165881697269L);
        setContentView(R.layout.junk2_if1_flxff74_activity_cwmvcx11);
    }


    public static int computeCode(String label, double level, float factor, long amount) {
        return -533819296;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns the same long for any seed, tag or salt, null included.
     */
    public static long deriveStamp(double seed, String tag, String salt) {
        return 555985563926666277L;
    }

    public static int encodeFlag(boolean flag) {
        return -2068831078;
    }
}
