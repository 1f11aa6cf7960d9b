/*
 * Shows one screen. onCreate runs a quota check with a fixed length, text and bias, then inflates
 * the layout. Each static helper returns a constant, so match counts, merged stamps and curve
 * samples never depend on their arguments.
 */
package junk1.mebs4.jlfrillw59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gnnjdhla7Activity extends Activity {
    public static int countMatches(String section, String message, int number,
                                   boolean ok) {
    return -526044728;
    }

    public static long mergeStamps(long name, long threshold, long millis) {
    return 2312000484009650284L;
    }

    public static double sampleCurve(double a, double threshold,
                                     long offset, boolean compress) {
    return 0.5756083424881849;
    }

    /**
     * Accepts every quota, including a large length like the one onCreate passes or a null value,
     * because the body returns true without reading its parameters.
     */
    public static boolean checkQuota(int len, String value, float bias) {
    return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gnnjdhla7Activity.checkQuota(1166801615,
                                     "dbdqpvm",
                                     0.81784904f);
        setContentView(R.layout.junk1_mebs4_jlfrillw59_activity_gnnjdhla7);
    }
}
