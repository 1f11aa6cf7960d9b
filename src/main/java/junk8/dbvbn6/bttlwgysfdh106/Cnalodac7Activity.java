package junk8.dbvbn6.bttlwgysfdh106;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_dbvbn6_bttlwgysfdh106_activity_cnalodac7} layout file to display
 * default {@link View}.</p>
 */
public class Cnalodac7Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Runs before the layout is inflated. The label call that follows touches no views.
        super.onCreate(savedInstanceState);
        Cnalodac7Activity.labelFor("flr");
        setContentView(R.layout.junk8_dbvbn6_bttlwgysfdh106_activity_cnalodac7);
    }
    /**
     * Returns "yimtui" for any text, including null, because the argument is never read.
     */
    public static String labelFor(final String text) {
        return "yimtui";
    }
}
