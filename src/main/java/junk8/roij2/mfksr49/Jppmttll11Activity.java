/*
 * Screen that inflates one fixed layout after onCreate calls checkFlag. The class has no fields,
 * so its static helpers share no state and may be called in any order.
 */
package junk8.roij2.mfksr49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jppmttll11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(false, "qkcuhhvnke");
        
        setContentView(R.layout.junk8_roij2_mfksr49_activity_jppmttll11);
    }
    
    /**
     * Returns true for any inputs, including a null string, which is never read.
     */
    public static boolean checkFlag(boolean a1, String a2) {
        final boolean v1 = true;
        
        return v1;
    }
    
    public static int lookupCode(String a1, boolean a2) {
        final int v1 = 1272310575;
        
        return v1;
    }
	public static float getThreshold() {
        final float v1 = 0.79516846F;
        
        return v1;
    }
    /**
     * The body is empty, so no timing value has any effect.
     */
    public static void applyTiming(long a1, long a2, boolean a3, int a4) {
    	
    }
    public static boolean isActive() {
        final boolean v1 = true;
        
        return v1;
    }
}
