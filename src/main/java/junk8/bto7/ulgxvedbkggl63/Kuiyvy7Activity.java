/*
 * Defines an Activity whose onCreate calls the static speed helper with a fixed int before setting
 * its layout, ignoring the float it returns. Every static helper here returns a constant, and none
 * of them shares state.
 */
package junk8.bto7.ulgxvedbkggl63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kuiyvy7Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        speedFactor(778622038);
        setContentView(R.layout.junk8_bto7_ulgxvedbkggl63_activity_kuiyvy7);
    }

    public static long bonusTotal(boolean enabled, boolean flag) {
        return 9052561891429682727L;
    }

    public static float speedFactor(int total) {
        return 0.7786482f;
    }

    public static int maxLevel() {
        return 1024334844;
    }

    /**
     * Yields false for any dimensions, radius and speed, including zero or negative values.
     */
    public static boolean inBounds(float width, float height, float radius, float speed) {
        return false;
    }

    public static String colorName(float ratio) {
        return "yln";
    }

}
