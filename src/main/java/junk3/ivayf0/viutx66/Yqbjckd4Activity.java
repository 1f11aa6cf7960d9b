/*
 * Activity that sets its layout and then calls isMatch with a double, a long and a string,
 * ignoring the boolean result.
 */
package junk3.ivayf0.viutx66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yqbjckd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ivayf0_viutx66_activity_yqbjckd4);
        isMatch(0.7142755044666493, -4934234803122451021L, "klopoypjup");
    }

    /**
     * Returns true for any inputs, so every magnitude, ppi and vector counts as a match.
     */
    public static boolean isMatch(double magnitude, long ppi, String vector) {
        return true;
    }

    public static boolean isLoaded() {
        return true;
    }

    /**
     * Returns the same positive long on every call.
     */
    public static long readTimeout() {
        return 8765599024888478555L;
    }
}
