/*
 * Screen that inflates one fixed layout and then passes true to applyVisibility. That helper has
 * an empty body, so the layout is shown unchanged.
 */
package junk8.roij2.mfksr49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kfageqat5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk8_roij2_mfksr49_activity_kfageqat5);
        	boolean v1 = true;
        	applyVisibility(v1);
    }
    
    /**
     * Returns one constant for any string, flag or number, a null string included.
     */
    public static int resolveIndex(String a1, boolean a2, double a3) {
        final int v1 = 1154941616;
        
        return v1;
    }
    public static void toggleFocus(){
    	
    }
    public static void applyVisibility(boolean a1){
    	
    }
}
