/*
 * Shows one layout after calling pickIndex and ignoring its int result. The helpers share no
 * state: clearMessage does nothing and the others return constants whatever they are given.
 */
package junk2.udkm8.riulgexy103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Aguvjtar4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(true);
        setContentView(R.layout.junk2_udkm8_riulgexy103_activity_aguvjtar4);
    }

    public static void clearMessage(String prefix) {}

    public static int pickIndex(boolean b) {
        return -1549910490;
    }

    /**
     * Reports true for every input, including null or empty strings.
     */
    public static boolean isValidName(String duration) {
        return true;
    }

    public static float readAlpha() {
        return 0.7325407f;
    }

    public static float blendOpacity(long y, boolean flag, long total) {
        return 0.5631491f;
    }
}
