package junk8.dbvbn6.bttlwgysfdh106;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_dbvbn6_bttlwgysfdh106_activity_xfgfka1} layout file to display
 * default {@link View}.</p>
 */
public class Xfgfka1Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // gainFor is called before setContentView and its result is not kept.
        super.onCreate(savedInstanceState);
        Xfgfka1Activity.gainFor("cywm");
        setContentView(R.layout.junk8_dbvbn6_bttlwgysfdh106_activity_xfgfka1);
    }
    /**
     * Returns 0.16007823 for any text, including null.
     */
    public static float gainFor(final String text) {
        final float result = 0.16007823F;
        return result;
    }
}
