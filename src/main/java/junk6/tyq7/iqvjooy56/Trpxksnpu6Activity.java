/*
 * Calls mixSeed with literal values during onCreate and then inflates the layout; the hashing,
 * mixing and text helpers return constants, and logMessage has an empty body.
 */
package junk6.tyq7.iqvjooy56;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Trpxksnpu6Activity extends Activity {

    public static long hashKey(float radius, int offset, String suffix, String tag) {
        return -6583455603557198259L;
    }

    public static long mixSeed(float ratio, long amount, long base) {
        return 848568347381488316L;
    }

    /**
     * The suffix is not read, so null and empty input give the same string.
     */
    public static String normalizeText(String suffix) {
        return "ichbsmjwa";
    }

    public static void logMessage(double factor, String message) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.89534706f, 4304481851741090090L, -8167583259118128706L);
        setContentView(R.layout.junk6_tyq7_iqvjooy56_activity_trpxksnpu6);
    }
}
