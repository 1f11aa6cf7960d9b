/*
 * Screen that inflates one fixed layout, preceded by a call to blendValues with three local
 * numbers.
 */
package junk8.roij2.mfksr49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nibuhc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double v1 = 0.1211512683175695D;
		int v2 = -2024753323;
		double v3 = 0.7672620774390916D;
		
        blendValues(v1, v2, v3);
        
        setContentView(R.layout.junk8_roij2_mfksr49_activity_nibuhc2);
    }
    
    /**
     * Reads none of its two doubles or its int, and returns a fixed float.
     */
    public static float blendValues(double a1, int a2, double a3) {
        final float v1 = 0.907295F;
        
        return v1;
    }
}
