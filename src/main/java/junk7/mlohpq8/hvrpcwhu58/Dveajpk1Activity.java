/*
 * Activity that calls isQueryValid during onCreate before inflating its layout; the four static
 * helpers return fixed booleans or a fixed float without reading their arguments.
 */
package junk7.mlohpq8.hvrpcwhu58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dveajpk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isQueryValid(0.032491624F);
        setContentView(R.layout.junk7_mlohpq8_hvrpcwhu58_activity_dveajpk1);
    }

    public static boolean isSearchable(boolean duration) {
        return true;
    }

    public static boolean isSearchEmpty() {
        return false;
    }

    /**
     * Returns true for every duration value, including NaN.
     */
    public static boolean isQueryValid(float duration) {
        return true;
    }

    public static float matchScore(boolean isVisible, long style, String fit, long name) {
        return 0.54624856F;
    }


}
