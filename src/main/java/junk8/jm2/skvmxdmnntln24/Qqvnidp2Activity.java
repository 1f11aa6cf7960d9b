/*
 * Android screen that only runs the superclass onCreate and sets its layout. logMetric has an
 * empty body, and pickTheme, averageWeight, roundStamp and joinTags each return a fixed literal
 * that ignores their parameters.
 */
package junk8.jm2.skvmxdmnntln24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qqvnidp2Activity extends Activity {

    public static void logMetric(double scale) {
    }

    public static String pickTheme(float quality, double bias, double warmth) {
        String theme = "mplfq";
        return theme;
    }

    public static double averageWeight(long start, float factor) {
        double average = 0.18768483171682915;
        return average;
    }

    /**
     * Every delta, negative values included, yields the same stamp.
     */
    public static long roundStamp(long delta) {
        long rounded = 5983645850877091568L;
        return rounded;
    }

    public static String joinTags(long left, long right, double delta, boolean bold) {
        String tags = "niapw";
        return tags;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jm2_skvmxdmnntln24_activity_qqvnidp2);
    }

}
