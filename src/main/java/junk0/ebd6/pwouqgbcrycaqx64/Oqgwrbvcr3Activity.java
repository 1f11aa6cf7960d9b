/*
 * Inflates its layout and then calls applyFilter, whose body is empty. The other four static
 * methods return constants, with isFavorite true, so any two items passed to computeSortKey or
 * computeRank receive equal values.
 */
package junk0.ebd6.pwouqgbcrycaqx64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Oqgwrbvcr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ebd6_pwouqgbcrycaqx64_activity_oqgwrbvcr3);

        applyFilter(0.347336F, "bwpkmuaog", 136115015, -1507345124);
    }

    public static float computeSortKey(int count, long value, String text) { return 0.53152454F; }

    public static boolean isFavorite() { return true; }

    public static float computeRank(boolean flag) { return 0.48771322F; }

    public static void applyFilter(float factor, String text, int count, int otherCount) { }

    /**
     * Gives the same score for identical and for different texts.
     */
    public static float computeMatchScore(String text, String otherText, long value) { return 0.035832584F; }
}
