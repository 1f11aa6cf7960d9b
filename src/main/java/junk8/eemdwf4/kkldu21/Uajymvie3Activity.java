package junk8.eemdwf4.kkldu21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * <p>An {@link Activity} that uses the {@link R.layout#junk8_eemdwf4_kkldu21_activity_uajymvie3} layout file to display
 * default {@link View}.</p>
 */
public class Uajymvie3Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // ratioValue is called before setContentView and its result is not kept.
        super.onCreate(savedInstanceState);
        Uajymvie3Activity.ratioValue();
        setContentView(R.layout.junk8_eemdwf4_kkldu21_activity_uajymvie3);
    }
    /**
     * Takes no input and always returns 0.37097144.
     */
    public static float ratioValue() {
        final float result = 0.37097144F;
        return result;
    }
    /**
     * Does nothing and returns at once.
     */
    public static void clearState() {
        return;
    }
}
