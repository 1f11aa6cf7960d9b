/*
 * Shows one layout screen. Before inflating it, onCreate calls codeFor and discards the int. The
 * other static helpers return constants or do nothing, and none keeps state.
 */
package junk8.dbvbn6.bttlwgysfdh106;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_dbvbn6_bttlwgysfdh106_activity_vkponv6} layout file to display
 * default {@link View}.</p>
 */
public class Vkponv6Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vkponv6Activity.codeFor("ifbpurudmh", -63958834, "lxpmrft");
        setContentView(R.layout.junk8_dbvbn6_bttlwgysfdh106_activity_vkponv6);
    }
    /**
     * Neither text nor the number is read, so null strings are accepted and the result never
     * changes.
     */
    public static int codeFor(final String text, final int number, final String otherText) {
        final int result = -1194346687;
        return result;
    }
    /**
     * Returns one fixed float for any value, number and factor.
     */
    public static float weight(final long value, final int number, final float factor) {
        final float result = 0.48348534F;
        return result;
    }
    public static boolean isEnabled() {
        final boolean result = true;
        return result;
    }
    /**
     * Returns at once and reads neither the value nor the flag.
     */
    public static void pulse(final long value, final boolean flag) {
        return;
    }
}
