/*
 * Defines an Activity that calls a static index helper with a literal double and drops its result
 * before showing its layout. The other static helpers either return constants or have empty
 * bodies, and none of them touches state.
 */
package junk8.curfeq5.eosxbljlrspty39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rpgpimv4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageIndex(0.1482888825444607);
        setContentView(R.layout.junk8_curfeq5_eosxbljlrspty39_activity_rpgpimv4);
    }

    public static void refreshLanguage() {
    }

    public static int languageCount() {
        return 798900551;
    }

    public static float languageScale(float offset) {
        return 0.86002225f;
    }

    public static boolean languageRtl() {
        return true;
    }

    /**
     * Returns one fixed negative int, so the result does not depend on the ratio passed in.
     */
    public static int languageIndex(double ratio) {
        return -1985427646;
    }

}
