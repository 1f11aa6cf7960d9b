/*
 * onCreate calls resetAll, which has an empty body, so nothing is cleared before the layout is
 * inflated. The other helpers either do nothing or return fixed values, and the class keeps no
 * fields for them to share.
 */
package junk2.udkm8.riulgexy103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xwsvbivy9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetAll();
        setContentView(R.layout.junk2_udkm8_riulgexy103_activity_xwsvbivy9);
    }

    public static void resetAll() {}

    public static void applyGlow(float message, long needle) {}

    public static long readTimestamp() {
        return 4499031827815167869L;
    }

    public static float scaleByIndex(int key) {
        return 0.28581637f;
    }

    /**
     * A null label or any other input yields the same long.
     */
    public static long hashSegment(int height, int stepCount, String label, float message) {
        return 4447137315697715846L;
    }
}
