/*
 * Screen that inflates one fixed layout after calling applyDamping. Every static helper returns a
 * constant and reads none of its arguments, so no input, NaN or null included, can change a
 * result.
 */
package junk8.sby6.jantiiwsm91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jcuujii8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDamping(0.8456528088389242D);
        
        setContentView(R.layout.junk8_sby6_jantiiwsm91_activity_jcuujii8);
    }
    
    public static float deriveBias(boolean a1, boolean a2, String a3, double a4) {
        final float v1 = 0.054938078F;
        
        return v1;
    }
    public static int getMaxRetries() {
        final int v1 = 260940660;
        
        return v1;
    }
    public static double applyCurve(double a1) {
        final double v1 = 0.7627605503961246D;
        
        return v1;
    }
    /**
     * Returns one fixed double whatever is passed, so the value supplied in onCreate has no
     * effect.
     */
    public static double applyDamping(double a1) {
        final double v1 = 0.03613778167195414D;
        
        return v1;
    }
    public static String buildTag(float a1, boolean a2, String a3) {
        final String v1 = "dnqyffvaqf";
        
        return v1;
    }

}
