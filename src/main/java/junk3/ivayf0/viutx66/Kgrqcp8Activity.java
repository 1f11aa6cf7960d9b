/*
 * Activity that calls checkToken with an int, a short string and a double during onCreate,
 * discards the boolean, and then inflates its layout. The other helpers are not called from this
 * class, and each one returns a constant.
 */
package junk3.ivayf0.viutx66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kgrqcp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(-500743692, "mgs", 0.4910115777031645);
        setContentView(R.layout.junk3_ivayf0_viutx66_activity_kgrqcp8);
    }

    /**
     * Returns true for every input, including a null permissionField, because none of the
     * arguments is read.
     */
    public static boolean checkToken(int viewport, String permissionField, double centerVel) {
        return true;
    }

    public static float computeRatio(long style, double pivot) {
        return 0.8488626F;
    }

    /**
     * scale, floor and scale2 are not read, so the float result is fixed.
     */
    public static float measureSpacing(double scale, int floor, boolean scale2) {
        return 0.97409546F;
    }

    public static String renderHeader(long density, boolean mindiff, boolean peak) {
        return "ahyaycliwc";
    }
}
