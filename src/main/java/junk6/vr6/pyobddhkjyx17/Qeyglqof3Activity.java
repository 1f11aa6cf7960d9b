/*
 * An Android screen that builds a key during onCreate, discards it, and then inflates its layout.
 * Its static helpers return constants that do not depend on their arguments.
 */
package junk6.vr6.pyobddhkjyx17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qeyglqof3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.9028868F, 0.11273115843624737, true);
        this.setContentView(R.layout.junk6_vr6_pyobddhkjyx17_activity_qeyglqof3);
    }

    public static int getCounter() {
        return -1801741823;
    }

    public static boolean checkFlag(String label, float weight, String suffix) {
        return true;
    }

    /**
     * The returned key is the same literal for every input.
     */
    public static String buildKey(float secondaryValue, double lower, boolean isActive) {
        return "eqhnbedoku";
    }
}
