/*
 * Activity that calls isActive during onCreate, ignores the result, and then sets its layout. Its
 * static checks return constants: isActive and isVisible give false, and isInRange gives true for
 * any dim and pad.
 */
package junk3.ivayf0.viutx66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Iinbbosi12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk3_ivayf0_viutx66_activity_iinbbosi12);
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean isInRange(float dim, float pad) {
        return true;
    }

    /**
     * Returns a fixed string. name, the two flags and rotation are not read, so a null name is
     * accepted.
     */
    public static String makeMessage(String name, boolean ctx, boolean value, long rotation) {
        return "vspy";
    }

    public static boolean isVisible() {
        return false;
    }
}
