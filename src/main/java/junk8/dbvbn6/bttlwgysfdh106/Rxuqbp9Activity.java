/*
 * Shows one layout screen and holds four static helpers that each return a fixed value for any
 * input. Before setContentView, onCreate calls only tagFor.
 */
package junk8.dbvbn6.bttlwgysfdh106;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_dbvbn6_bttlwgysfdh106_activity_rxuqbp9} layout file to display
 * default {@link View}.</p>
 */
public class Rxuqbp9Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rxuqbp9Activity.tagFor(-909257687, 1836428396, false);
        setContentView(R.layout.junk8_dbvbn6_bttlwgysfdh106_activity_rxuqbp9);
    }
    /**
     * Returns the same string for any numbers and flag. The call in onCreate drops it.
     */
    public static String tagFor(final int number, final int otherNumber, final boolean flag) {
        return "aykw";
    }
    /**
     * Returns true whatever number and flag are passed.
     */
    public static boolean isReady(final int number, final boolean flag) {
        return true;
    }
    public static int levelCode() {
        final int result = -921419145;
        return result;
    }
    /**
     * The long, factor and amount are all ignored, so the double is the same on every call.
     */
    public static double ratio(final long value, final float factor, final double amount) {
        final double result = 0.042816405088736964;
        return result;
    }
}
