/*
 * Shows one layout screen. onCreate calls blend with two long constants before inflating the
 * layout. blend, countCode and offsetValue each return a fixed number and share no state.
 */
package junk8.dbvbn6.bttlwgysfdh106;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_dbvbn6_bttlwgysfdh106_activity_tdbtcdn0} layout file to display
 * default {@link View}.</p>
 */
public class Tdbtcdn0Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tdbtcdn0Activity.blend(-1722924136261760132L, 2390045317926165603L);
        setContentView(R.layout.junk8_dbvbn6_bttlwgysfdh106_activity_tdbtcdn0);
    }
    public static int countCode() {
        final int result = 2080751857;
        return result;
    }
    /**
     * Neither long is read. The same double comes back for every pair, so its value says nothing
     * about the inputs.
     */
    public static double blend(final long value, final long otherValue) {
        final double result = 0.6590522210966231;
        return result;
    }
    /**
     * Both flags and the number are ignored, and one fixed long is always returned.
     */
    public static long offsetValue(final boolean flag, final boolean otherFlag, final int number) {
        final long result = -7160616811493807838L;
        return result;
    }
}
