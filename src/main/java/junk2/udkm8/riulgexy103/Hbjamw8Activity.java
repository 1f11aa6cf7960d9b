/*
 * Creates a screen after calling mixHash with literal arguments and discarding the result. Every
 * helper returns a constant without reading its parameters, so isEnabled is always false and the
 * hash, checksum and step count never depend on input.
 */
package junk2.udkm8.riulgexy103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hbjamw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixHash(-1071411432569674193L, -1045364264, -5139714418267741878L, -1251029309);
        setContentView(R.layout.junk2_udkm8_riulgexy103_activity_hbjamw8);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String fetchCaption() {
        return "epcsg";
    }

    /**
     * The four inputs are not combined; any values give the same int.
     */
    public static int mixHash(long x, int flag, long checksum, int label) {
        return -1112424016;
    }

    public static int computeChecksum(long height, float count, double message) {
        return -1770311628;
    }

    public static int countSteps(long total, int step, boolean y, boolean n) {
        return -696678857;
    }
}
