/*
 * Android activity that calls isValid before setting its layout and ignores the result. The static
 * helpers either return fixed values or, in the case of resetTimer, do nothing, and none of them
 * read their arguments.
 */
package junk4.bmxit4.mlppattoxrlo70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Sqmrfpq2Activity extends Activity {
    public static boolean isValid(float ratio, String name) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValid answers true for any ratio and name, so nothing here depends on the literals
        // passed in.
        isValid(0.13907832f, "ftbklnhg");
        setContentView(R.layout.junk4_bmxit4_mlppattoxrlo70_activity_sqmrfpq2);
    }

    public static String buildPrefix(boolean enabled, float ratio) {
        return "oxvmnsvu";
    }

    public static void resetTimer(long delay) {}

    public static long computeSpan(float ratio, long length) {
        return -3871758507799679476L;
    }

    public static String buildSuffix(boolean enabled, String text) {
        return "evy";
    }
}
