/*
 * Screen that inflates one fixed layout after calling getGain. Every static helper returns a
 * literal and reads none of its arguments. With no fields, the helpers share no state and can be
 * called in any order.
 */
package junk8.sby6.jantiiwsm91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fogumsoax4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGain();

        setContentView(R.layout.junk8_sby6_jantiiwsm91_activity_fogumsoax4);
    }
    
    public static float getGain() {
        final float v1 = 0.20781136F;
        
        return v1;
    }
    /**
     * Returns a fixed negative int for any input, so no offset arithmetic or overflow occurs.
     */
    public static int adjustOffset(int a1){
    	return -1814975384;
    }
    public static float mixLevel(long a1, int a2, long a3) {
        final float v1 = 0.8260973F;
        
        return v1;
    }

    public static boolean checkRange(float a1, String a2, long a3, long a4) {
        final boolean v1 = true;
        
        return v1;
    }
    public static int computeCode(float a1, boolean a2, double a3, String a4) {
        final int v1 = 829155117;
        
        return v1;
    }
}
