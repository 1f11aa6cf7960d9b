/*
 * Screen that inflates one fixed layout after calling formatAmount. Its static helpers either
 * return literals or have empty bodies. None reads its arguments or any shared state, so they can
 * run in any order.
 */
package junk8.sby6.jantiiwsm91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vnjgpgway0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float v3 = 0.68773586F;
        
        formatAmount(v3);
        
        setContentView(R.layout.junk8_sby6_jantiiwsm91_activity_vnjgpgway0);
    }
    
    public static double estimateCost(int a1, boolean a2, int a3) {
        final double v1 = 0.014003099202979263D;
        
        return v1;
    }
    
    /**
     * Any float, NaN included, yields the same literal string.
     */
    public static String formatAmount(float a1) {
        final String v1 = "ynssl";
        
        return v1;
    }
    
    public static void toggleMode(boolean a1, boolean a2){
    	
    }
    
    public static void adjustLayout(float a1, int a2, int a3){
    	
    }
    
    public static int countSteps(boolean a1, String a2, double a3) {
        final int v1 = 1639865428;
        
        return v1;
    }
}
