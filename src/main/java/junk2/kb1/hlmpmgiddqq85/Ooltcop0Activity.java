/*
 * An Activity that scores fixed arguments with a helper returning a constant during onCreate,
 * discards the score, then inflates its layout. Of its five static helpers, four return fixed
 * values and one is empty.
 */
package junk2.kb1.hlmpmgiddqq85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ooltcop0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch(false,"oaimsa",true,true);
        setContentView(R.layout.junk2_kb1_hlmpmgiddqq85_activity_ooltcop0);
    }


    public static void dispatchSignal(int code, int level, double ratio) {}

    /**
     * Returns true for any pattern, flag or strings, even null, since nothing is compared.
     */
    public static boolean matchPattern(String pattern, boolean flag, String alpha, String beta) {
        return true;
    }

    /**
     * Returns false for every level and amount.
     */
    public static boolean checkRange(float level, int amount) {
        return false;
    }

    /**
     * Returns a fixed String; stamp, step and ratio are unread.
     */
    public static String renderTitle(long stamp, int step, double ratio) {
        return "kwjwinn";
    }

    public static float scoreMatch(boolean first, String second, boolean third, boolean fourth) {
        return 0.30743212f;
    }
}
