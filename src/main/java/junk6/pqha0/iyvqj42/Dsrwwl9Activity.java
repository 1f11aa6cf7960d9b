/*
 * Inflates a fixed layout when the activity starts, after calling a static helper whose returned
 * string is discarded.
 */
package junk6.pqha0.iyvqj42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dsrwwl9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-1811308168, -4170514508711254176L, 0.00600156726563339, "ynyurfbh");
        setContentView(R.layout.junk6_pqha0_iyvqj42_activity_dsrwwl9);
    }

    /**
     * Ignores all four arguments and returns the same string constant, so the call in onCreate has
     * no effect on the screen.
     */
    public static String buildTag(int count, long seed, double ratio, String text) {
        return "nqbo";
    }

    public static void applyInsets(float scale, double ratio, long timestamp, int count) {}

    public static int computeCount() {
        return -1192779388;
    }
}
