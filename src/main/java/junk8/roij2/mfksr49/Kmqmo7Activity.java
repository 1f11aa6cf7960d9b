/*
 * Screen that inflates one fixed layout and then calls computeOffset with local values. The call
 * reads nothing from the view.
 */
package junk8.roij2.mfksr49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kmqmo7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk8_roij2_mfksr49_activity_kmqmo7);
		int v1 = 1182136745;
		boolean v3 = false;
        computeOffset(v1, v3, true, 0.7941792F);
    }
    
    public static float getScaleFactor(int a1) {
        final float v1 = 0.32556367F;
        
        return v1;
    }
    /**
     * None of the four arguments is read, so every input gives the same long.
     */
    public static long computeOffset(int a1, boolean a2, boolean a3, float a4) {
        final long v1 = -6848715057611667861L;
        
        return v1;
    }
}
