/*
 * Screen that inflates one fixed layout after calling sampleRate, which returns a constant and
 * touches no state.
 */
package junk8.roij2.mfksr49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pcoshxbre10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(false, 4219897843041047839L);
        
        setContentView(R.layout.junk8_roij2_mfksr49_activity_pcoshxbre10);
    }
    
    /**
     * Yields one literal string for every level, including NaN or infinite inputs.
     */
    public static String describeLevel(double a1) {
        final String v1 = "mglogy";
        
        return v1;
    }
    public static float sampleRate(boolean a1, long a2) {
        final float v1 = 0.66071343F;
        
        return v1;
    }
}
