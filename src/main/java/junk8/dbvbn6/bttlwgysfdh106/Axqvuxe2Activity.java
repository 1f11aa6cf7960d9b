/*
 * Shows one layout screen. onCreate calls scaleFactor and throws away the float it returns, then
 * inflates the layout. The static helpers hold no shared state, so they can be called in any
 * order.
 */
package junk8.dbvbn6.bttlwgysfdh106;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_dbvbn6_bttlwgysfdh106_activity_axqvuxe2} layout file to display
 * default {@link View}.</p>
 */
public class Axqvuxe2Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Axqvuxe2Activity.scaleFactor(false);
        setContentView(R.layout.junk8_dbvbn6_bttlwgysfdh106_activity_axqvuxe2);
    }
    /**
     * Neither flag, the number nor the factor is read, so every call returns the same long.
     */
    public static long seedValue(final boolean flag, final boolean otherFlag, final int number, final float factor) {
        final long result = 233535953844244766L;
        return result;
    }
    /**
     * Returns one fixed float whether the flag is true or false.
     */
    public static float scaleFactor(final boolean flag) {
        final float result = 0.9990305F;
        return result;
    }
}
