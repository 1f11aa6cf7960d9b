/*
 * Passes a fixed text and ratio to noteEntry, whose empty body stores nothing, then sets a fixed
 * layout. labelOf and ratioValue each return one constant, and ratioValue ignores its flag.
 */
package junk3.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class EntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteEntry("usrbw", 0.7266657f);
        setContentView(R.layout.junk3_wjlb6_lddjfl78_activity_xpkiqw0);
    }


    public static void noteEntry(String text, float ratio) {
    }


    public static String labelOf() {
        return "shlf";
    }


    public static double ratioValue(boolean flag) {
        return 0.5027638120205596;
    }
}
