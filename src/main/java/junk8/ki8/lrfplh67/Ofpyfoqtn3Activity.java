/*
 * Android screen that calls pushChanges and then sets its layout. pushChanges is empty, isConflict
 * is always false, and formatState, buildPayload and resolveTarget each return their own fixed
 * string.
 */
package junk8.ki8.lrfplh67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ofpyfoqtn3Activity extends Activity {

    public static void pushChanges(float factor, boolean delta) {
    }

    public static boolean isConflict(long diff, String seed, float generation, long dim) {
        boolean result = false;
        return result;
    }

    public static String formatState(double bias, double noise, double seed) {
        String state = "klevk";
        return state;
    }

    /**
     * A null mix gives the same payload, since no argument is read.
     */
    public static String buildPayload(boolean seed, float coin, int amount, String mix) {
        String payload = "khaeaii";
        return payload;
    }

    /**
     * Capacity and fidelity may be any int, zero or negative, without changing the target.
     */
    public static String resolveTarget(String difference, int capacity, int fidelity, double velocity) {
        String target = "woywh";
        return target;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushChanges(0.47428566f, false);
        setContentView(R.layout.junk8_ki8_lrfplh67_activity_ofpyfoqtn3);
    }

}
