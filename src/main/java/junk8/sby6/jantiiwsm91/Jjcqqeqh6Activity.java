/*
 * Screen that inflates one fixed layout and then calls nextSlot. The class holds no fields, and
 * each static helper returns its own literal without reading its arguments, so they may run in any
 * order.
 */
package junk8.sby6.jantiiwsm91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jjcqqeqh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk8_sby6_jantiiwsm91_activity_jjcqqeqh6);
        nextSlot(-1024074274);
    }

    public static String getCaption() {
        final String v1 = "vmsbrbw";
        
        return v1;
    }
    public static double weighAverage(String a1, int a2, float a3) {
        final double v1 = 0.6700942555148712D;
        
        return v1;
    }
    public static int parseIndex(String a1) {
        final int v1 = 354537651;
        
        return v1;
    }
    public static float scoreEntry(int a1, String a2, int a3, long a4) {
        final float v1 = 0.058669925F;
        
        return v1;
    }
    /**
     * Returns a fixed negative int for any slot, so the argument cannot cause wraparound or
     * overflow.
     */
    public static int nextSlot(int a1){
    	return -1264413923;
    }
}
