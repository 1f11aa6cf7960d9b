/*
 * Inflates one fixed layout on creation, then calls isExpanded; each of the four static helpers
 * returns a constant regardless of input, and none touches a field.
 */
package junk9.etbxia4.vcppyladvkk89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bpvwrk5Activity extends Activity {
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
 
        super.onCreate(savedInstanceState);
 
        setContentView(R.layout.junk9_etbxia4_vcppyladvkk89_activity_bpvwrk5);

        // isExpanded gives false for any value, so calling it after the layout is set alters
        // nothing.
        isExpanded(0.35593557F);
    }
    
    public static String iconName(double value){
        return "chqnekpdso";
    }
    
    public static boolean isExpanded(float value){
        return false;
    }
    
    public static double opacityLevel(float value){
        return 0.2554839982941858;
    }
    
    public static boolean isLocked(){
        return true;
    }
}
