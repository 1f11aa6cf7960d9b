/*
 * Screen that inflates one fixed layout after calling computeDelay. Alongside it sit resetDelay,
 * which does nothing, and interpolate, which returns a constant.
 */
package junk8.roij2.mfksr49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Oldbc8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double a1 = 0.607601102722804D;
        computeDelay(a1);
        
        setContentView(R.layout.junk8_roij2_mfksr49_activity_oldbc8);
    }
    /**
     * The body is empty, so no state changes for any input.
     */
    public static void resetDelay(double a1){
    	
    }
    /**
     * Any double, NaN included, yields the same long.
     */
    public static long computeDelay(double a1) {
        final long v1 = -4193211618776439688L;
        
        return v1;
    }
    public static float interpolate(String a1, String a2, float a3, float a4) {
        final float v1 = 0.7403597F;
        
        return v1;
    }
}
