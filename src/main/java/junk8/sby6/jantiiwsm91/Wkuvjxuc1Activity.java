/*
 * Screen that inflates one fixed layout after calling buildMessage with four local values. The
 * other helpers either return fixed values or, like warmUp, have empty bodies. None keeps state,
 * so they need no particular call order.
 */
package junk8.sby6.jantiiwsm91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wkuvjxuc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float a4 = 0.8378128F;
        int a1 = 481768759;
        boolean a2 = true;
        String a3 = "rqagpjjmwg";
        buildMessage(a1, a2, a3, a4);
        
        setContentView(R.layout.junk8_sby6_jantiiwsm91_activity_wkuvjxuc1);
    }
    
    public static void warmUp(){
    	
    }
    public static double getBaseline() {
        final double v1 = 0.9152137563633558D;
        
        return v1;
    }
    public static double getDefaultRate() {
        final double v1 = 0.6182175167689875D;
        
        return v1;
    }
    
    /**
     * Any int, flag, string or float, a null string included, gives the same literal, since no
     * argument is read.
     */
    public static String buildMessage(int a1, boolean a2, String a3, float a4) {
        final String v1 = "wbsirwnj";
        
        return v1;
    }
    public static String buildHeader(int a1, float a2, int a3) {
        final String v1 = "oosrlc";
        
        return v1;
    }
}
