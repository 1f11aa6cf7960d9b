/*
 * Shows one layout screen. onCreate first calls hashKey and drops its result, then sets the
 * content view.
 */
package junk8.dbvbn6.bttlwgysfdh106;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_dbvbn6_bttlwgysfdh106_activity_jivree8} layout file to display
 * default {@link View}.</p>
 */
public class Jivree8Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jivree8Activity.hashKey("okdrnsx", 0.49191945746976506, 5422602219528018845L, 0.15347815F);
        setContentView(R.layout.junk8_dbvbn6_bttlwgysfdh106_activity_jivree8);
    }
    /**
     * Ignores all four arguments and returns the same long on every call. Any input gives an equal
     * result, including a null text.
     */
    public static long hashKey(final String text, final double amount, final long value, final float factor) {
        final long result = 4957932528485082208L;
        return result;
    }
    /**
     * Returns at once without reading any of its three numbers.
     */
    public static void tick(final double amount, final float factor, final double otherAmount) {
        return;
    }
}
