/*
 * Shows one layout screen. onCreate calls baseCount, which returns a constant int that is thrown
 * away, then sets the content view.
 */
package junk8.dbvbn6.bttlwgysfdh106;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_dbvbn6_bttlwgysfdh106_activity_xcjbie3} layout file to display
 * default {@link View}.</p>
 */
public class Xcjbie3Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xcjbie3Activity.baseCount();
        setContentView(R.layout.junk8_dbvbn6_bttlwgysfdh106_activity_xcjbie3);
    }
    public static int baseCount() {
        final int result = -1491687406;
        return result;
    }
    /**
     * All four arguments are ignored. The same long comes back for any input, NaN included.
     */
    public static long spanValue(final float factor, final double amount, final float otherFactor, final float thirdFactor) {
        final long result = -4848878509251927474L;
        return result;
    }
}
