package junk8.dbvbn6.bttlwgysfdh106;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_dbvbn6_bttlwgysfdh106_activity_weybwc4} layout file to display
 * default {@link View}.</p>
 */
public class Weybwc4Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // isActive is called before setContentView and its result is not kept.
        super.onCreate(savedInstanceState);
        Weybwc4Activity.isActive(false);
        setContentView(R.layout.junk8_dbvbn6_bttlwgysfdh106_activity_weybwc4);
    }
    /**
     * Returns true whether the flag is true or false.
     */
    public static boolean isActive(final boolean flag) {
        final boolean result = true;
        return result;
    }
}
