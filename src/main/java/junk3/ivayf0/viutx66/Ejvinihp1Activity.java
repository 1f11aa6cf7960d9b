/*
 * Activity that calls isVisible during onCreate, ignores the boolean, and then sets its layout.
 * Its static predicates return constants: isHidden and isVisible both report false, while isReady
 * reports true.
 */
package junk3.ivayf0.viutx66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ejvinihp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk3_ivayf0_viutx66_activity_ejvinihp1);
    }

    public static boolean isHidden() {
        return false;
    }

    public static boolean isVisible() {
        return false;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns one int for any angle, including NaN or an infinity.
     */
    public static int countSteps(double angle) {
        return 387341713;
    }

    /**
     * dt and decay are not read, so the long result is always the same.
     */
    public static long sumTotal(double dt, long decay) {
        return 2516873340831496463L;
    }
}
