/*
 * Inflates a layout on creation after calling an encoder whose string result is dropped. Each of
 * the other static helpers returns a constant or has an empty body, and none reads its arguments.
 */
package junk6.qwqo7.mggao45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ffgtr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeLevel(0.40842336F);
        setContentView(R.layout.junk6_qwqo7_mggao45_activity_ffgtr0);
    }

    public static String encodeLevel(float level) {
        return "gehtjm";
    }

    public static String readPrefix() {
        return "jpvhvuxar";
    }

    public static long computeStamp(int count, float scale, String label) {
        return -6522897855983131325L;
    }

    /**
     * Returns false for every key, weight, index and timestamp.
     */
    public static boolean hasEntry(String key, float weight, int index, long timestamp) {
        return false;
    }

    public static void applyStyle(float size, int color, boolean bold, String font) {}
}
