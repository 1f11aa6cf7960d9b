/*
 * Activity that calls decorate with a literal, then inflates its layout; decorate returns a fixed
 * string.
 */
package junk0.oxhs3.omkinskcerkw113;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pwhtcdbb7Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Pwhtcdbb7Activity.decorate("xudda");
        setContentView(R.layout.junk0_oxhs3_omkinskcerkw113_activity_pwhtcdbb7);
    }

    /**
     * The input text, null included, is never read.
     */
    public static String decorate(String text) {

        return "nnuswwsiy";
    }

}
