/*
 * Activity that sets its layout first and then checks whether a tone is applied. The tone helpers
 * keep no state and return constants: isToneApplied is always false and countToneSteps is
 * negative.
 */
package junk0.of9.iuvstfxsrsqrny68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vamkvcy6Activity extends Activity {

    public static double computeToneLevel(boolean strokeWidth) {
        return 0.9786830298751918;
    }

    /**
     * Returns false for every pivot value and both strings.
     */
    public static boolean isToneApplied(long pivotX, String srcWidth, String x) {
        return false;
    }

    public static int countToneSteps() {
        return -1034884780;
    }

    /**
     * Returns one literal name for any rotation.
     */
    public static String buildToneName(float rotationZ) {
        return "gde";
    }

    public static String buildToneLabel(long r, float y, long depth) {
        return "rtmweltc";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_of9_iuvstfxsrsqrny68_activity_vamkvcy6);
        // Runs after setContentView, and its false result is dropped.
        isToneApplied(6853947224102389648L, "dfbxkphs", "ccyhbmwj");
    }

}
