/*
 * Defines an Activity whose onCreate calls a no-argument static helper that returns a long,
 * ignores that value, and then sets its content view. All five static helpers return literals and
 * read no arguments or fields.
 */
package junk8.curfeq5.eosxbljlrspty39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ycemikka7Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boardStamp();
        setContentView(R.layout.junk8_curfeq5_eosxbljlrspty39_activity_ycemikka7);
    }

    public static long boardSeed(String tag) {
        return -584917342806024022L;
    }

    public static long boardStamp() {
        return 8098834469859155625L;
    }

    public static double boardRatio(long speed, int level) {
        return 0.9342506284726526;
    }

    public static long boardOffset(boolean flag, String tag) {
        return 5551399295070082114L;
    }

    /**
     * Returns the same short string for any offset, value, flag and count.
     */
    public static String boardName(float offset, int value, boolean tag, double count) {
        return "freybq";
    }

}
