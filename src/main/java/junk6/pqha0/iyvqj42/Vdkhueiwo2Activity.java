/*
 * Inflates a layout on creation after calling a key-building helper whose string result is
 * dropped. Every static helper here returns a constant that does not depend on its arguments.
 */
package junk6.pqha0.iyvqj42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vdkhueiwo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-191502240, -2918743186699047944L, 0.8734389F);
        setContentView(R.layout.junk6_pqha0_iyvqj42_activity_vdkhueiwo2);
    }

    public static String buildKey(int index, long seed, float scale) {
        return "enm";
    }

    public static boolean isEnabled(float threshold) {
        return false;
    }

    public static double readLimit() {
        return 0.9861947480976017;
    }

    /**
     * Returns the same string for any input, including null, without reading the text.
     */
    public static String normalizeText(String text) {
        return "jykqkrk";
    }

    public static int mapIndex(double position) {
        return -1573069005;
    }
}
