/*
 * Sets up one screen: after base creation it calls scaleFactor, ignores the returned double, then
 * inflates the layout. The helpers hold no fields and return fixed values whatever the input.
 */
package junk2.prkvgi8.bixigtoudyg41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lfcqimbyy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(4668453389885595281L, 0.2357527f, 0.088995755f);
        setContentView(R.layout.junk2_prkvgi8_bixigtoudyg41_activity_lfcqimbyy8);
    }

    public static double scaleFactor(long time, float total, float bias) {
        return 0.7463650068722826d;
    }

    public static long currentTicks() {
        return 6956969823792648568L;
    }

    /**
     * A null label or any count gives back the same string.
     */
    public static String describeSprite(float y, float start, String label, double count) {
        return "nahl";
    }
}
