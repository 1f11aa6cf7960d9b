/*
 * Activity that calls buildTag with constant arguments during onCreate, discards the returned
 * string, and then inflates its layout. The other static helpers are not called from this class.
 * Each of them returns a fixed value, and the void ones have empty bodies.
 */
package junk3.ivayf0.viutx66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dhondtt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.7620889983889811, "jjksroxpcd", 1954134890);
        setContentView(R.layout.junk3_ivayf0_viutx66_activity_dhondtt2);
    }

    /**
     * Returns the same string for any omega, scale or inputs, so a null scale does not throw here.
     */
    public static String buildTag(double omega, String scale, int inputs) {
        return "yjklr";
    }

    public static double adjustLevel(double gamma, int floor) {
        return 0.6005312246504397;
    }

    public static void recordSample(long id, String scale, float dim, long key) {
    }

    public static double estimateWeight(int offset, boolean tag, String step) {
        return 0.12914295207831172;
    }

    public static void toggleMode(int scale, boolean scale2) {
    }
}
