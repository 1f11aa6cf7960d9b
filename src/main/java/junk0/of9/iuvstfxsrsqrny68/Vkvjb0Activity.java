/*
 * Activity that reads a border ratio in onCreate and then shows its layout. The three border
 * getters take no arguments and return fixed values.
 */
package junk0.of9.iuvstfxsrsqrny68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vkvjb0Activity extends Activity {

    public static int countBorderLines() {
        return 1979410201;
    }

    public static float getBorderWidth() {
        return 0.78430897F;
    }

    public static double getBorderRatio() {
        return 0.9824864903125339;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is discarded.
        getBorderRatio();
        setContentView(R.layout.junk0_of9_iuvstfxsrsqrny68_activity_vkvjb0);
    }

}
