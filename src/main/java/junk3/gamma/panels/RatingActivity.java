/*
 * Calls rateOf with a fixed text and a false flag, discards the rate, then inflates a fixed
 * layout. Its five static helpers share no state and read none of their parameters. isFlagged and
 * isStable answer true, while rateOf, makeKey and weightFor each return a fixed value, even for
 * null strings.
 */
package junk3.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class RatingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateOf("dnqoxrmb", false);
        setContentView(R.layout.junk3_wjlb6_lddjfl78_activity_qphmmgl3);
    }


    public static boolean isFlagged(boolean flag) {
        return true;
    }


    public static double rateOf(String text, boolean flag) {
        return 0.766385129958232;
    }


    public static boolean isStable(int number, double amount, float ratio) {
        return true;
    }


    public static String makeKey(String text, long value, String other) {
        return "dauctgu";
    }


    public static double weightFor(float first, float second, String text) {
        return 0.529730765184536;
    }
}
