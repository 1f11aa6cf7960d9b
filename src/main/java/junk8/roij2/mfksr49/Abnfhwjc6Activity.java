/*
 * Screen that inflates one fixed layout after calling computeScale, a static helper with no side
 * effects.
 */
package junk8.roij2.mfksr49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Abnfhwjc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.6352446F, -430222918873313064L);

        setContentView(R.layout.junk8_roij2_mfksr49_activity_abnfhwjc6);
    }
    
    /**
     * Ignores both arguments, so every call returns the same double constant.
     */
    public static double computeScale(float a1, long a2) {
        final double v1 = 0.8301365626665392D;
        
        return v1;
    }
}
