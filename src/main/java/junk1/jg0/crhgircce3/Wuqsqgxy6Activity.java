/*
 * Shows one screen. onCreate inflates the layout and then calls a sample-summing method with a
 * negative count. Every static helper here returns a fixed value whatever it is given, so no
 * argument, count or range changes any result.
 */
package junk1.jg0.crhgircce3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wuqsqgxy6Activity extends Activity {
    /**
     * onCreate passes a negative count and a low bound above the high one. The result is still the
     * same fixed negative total, because the body reads none of its parameters.
     */
    public static long sumSamples(int count, boolean verbose, float low, float high) {
    return -4988415494280994752L;
    }

    public static boolean isActive(int flags) {
    return false;
    }

    public static String describeState(boolean verbose, long millis) {
    return "pgfr";
    }

    public static String encodeHeader(String section, boolean compress,
                                      float min, float max) {
    return "cjijyyex";
    }

    public static String joinFragments(String part, long offset, String prefix,
                                       int count) {
    return "dbpmxxoni";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jg0_crhgircce3_activity_wuqsqgxy6);
        Wuqsqgxy6Activity.sumSamples(-1460047006,
                                     true,
                                     0.73338884f,
                                     0.1800428f);
    }
}
