/*
 * Inflates its layout after calling checkFlag and dropping its result. No helper reads its
 * arguments or any field; each returns one fixed value, so results cannot vary between calls.
 */
package junk2.udkm8.riulgexy103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Djkhuneum7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(-1070228219);
        setContentView(R.layout.junk2_udkm8_riulgexy103_activity_djkhuneum7);
    }

    /**
     * Returns true for every y.
     */
    public static boolean checkFlag(int y) {
        return true;
    }

    public static double readRate() {
        return 0.2200044778119824d;
    }

    /**
     * Returns false for any endpoints, even when the two pairs are equal.
     */
    public static boolean testRange(float x1, double x2, long y1, long y2) {
        return false;
    }

    public static String formatCode(boolean style, double delta, boolean y, int end) {
        return "pqdfsoe";
    }

    public static String titleText() {
        return "dtckcw";
    }
}
