/*
 * Screen that inflates one fixed layout and then calls computeBlend with four local values. The
 * helpers read no fields or arguments, so calling computeBlend after setContentView rather than
 * before changes nothing.
 */
package junk8.sby6.jantiiwsm91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wbikesw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk8_sby6_jantiiwsm91_activity_wbikesw2);
         float a6 = 0.25018853F;
         long a7 = -8273456109607519224L;
         long a8 = -4608596183949633495L;
         int a9 = 1721294082;
         computeBlend(a6, a7, a8, a9);
    }
    
    public static float computeBlend(float a1, long a2, long a3, int a4) {
        final float v1 = 0.024520934F;
        
        return v1;
    }
    /**
     * The body is empty, so calling it has no effect.
     */
    public static void flush(){
    	
    }
    /**
     * Returns one fixed double for any ratio or float.
     */
    public static double scaleRatio(double a1, float a2) {
        final double v1 = 0.7903617812243824D;
        
        return v1;
    }
}
