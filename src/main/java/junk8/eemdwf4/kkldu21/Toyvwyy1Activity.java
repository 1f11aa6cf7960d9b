/*
 * Shows one layout screen. onCreate inflates it and then calls titleFor, dropping the string.
 * offset, colorIndex and applyDelay return constants or nothing and share no state.
 */
package junk8.eemdwf4.kkldu21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_eemdwf4_kkldu21_activity_toyvwyy1} layout file to display
 * default {@link View}.</p>
 */
public class Toyvwyy1Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_eemdwf4_kkldu21_activity_toyvwyy1);
        Toyvwyy1Activity.titleFor(0.8017323F, -1233453226, 917789111, false);
    }
    /**
     * Returns the same string for any factor, numbers and flag.
     */
    public static String titleFor(final float factor, final int number, final int otherNumber, final boolean flag) {
        return "rdlrtvxfkp";
    }
    /**
     * The number and both factors are ignored, so one long is returned for all inputs.
     */
    public static long offset(final int number, final float factor, final float otherFactor) {
        final long result = -1326884120799171059L;
        return result;
    }
    /**
     * The number passed in is not read, and one int is returned for every input.
     */
    public static int colorIndex(final int number) {
        final int result = -1979315131;
        return result;
    }
    /**
     * Returns at once without reading the factor or the value.
     */
    public static void applyDelay(final float factor, final long value) {
        return;
    }
}
