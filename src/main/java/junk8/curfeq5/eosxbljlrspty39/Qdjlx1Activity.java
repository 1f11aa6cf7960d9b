/*
 * Defines an Activity that calls a static boolean helper before setting its layout and keeps none
 * of the result. All four static helpers return a fixed value, and none of them shares state.
 */
package junk8.curfeq5.eosxbljlrspty39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qdjlx1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasCredits();
        setContentView(R.layout.junk8_curfeq5_eosxbljlrspty39_activity_qdjlx1);
    }

    public static String aboutText(int level, float min, double weight, int offset) {
        return "aykeudcuw";
    }

    public static boolean hasCredits() {
        return false;
    }

    /**
     * Returns true on every call, unlike the credits check, which returns false.
     */
    public static boolean aboutVisible() {
        return true;
    }

    public static long aboutStamp(float scale) {
        return -200832089188361692L;
    }

}
