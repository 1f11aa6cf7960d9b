/*
 * An Android screen that, on creation, runs the framework setup, calls one static helper and then
 * inflates its layout. Every static helper here returns a fixed constant, the same for any
 * arguments, and none reads or writes shared state.
 */
package junk7.sj6.nbgbpv80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ikbqqx8Activity extends Activity {

    public static int getVersionCode() {
        return 1892511729;
    }

    public static boolean isValidRatio(double ratio) {
        return true;
    }

    public static long computeOffset(long pos, double idx) {
        return -6932935167215351405L;
    }

    public static boolean isActive(boolean active, boolean flag, String hash, long labelIndex) {
        return true;
    }

    public static String getLabel(boolean obj, boolean label, long str) {
        return "oufogo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ikbqqx8Activity.isValidRatio(0.20630545485786866);

        setContentView(R.layout.junk7_sj6_nbgbpv80_activity_ikbqqx8);
    }
}
