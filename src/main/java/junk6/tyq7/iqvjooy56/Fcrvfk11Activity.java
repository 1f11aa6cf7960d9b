/*
 * Reads getColorCode in onCreate and then inflates the layout; the static helpers either return
 * constants or, for updateBounds and applyTint, have empty bodies.
 */
package junk6.tyq7.iqvjooy56;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fcrvfk11Activity extends Activity {

    public static void updateBounds(boolean flag, boolean marker, double upper, double lower) {}

    public static float gainLevel() {
        return 0.5781691f;
    }

    /**
     * True for every step value, including NaN.
     */
    public static boolean isActive(float step) {
        return true;
    }

    public static int getColorCode() {
        return 1084141078;
    }

    public static void applyTint(double red, double green, double blue) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getColorCode();
        setContentView(R.layout.junk6_tyq7_iqvjooy56_activity_fcrvfk11);
    }
}
