/*
 * Only sets a fixed layout, and onCreate calls none of its five static helpers. Each helper
 * ignores its parameters: isVisible always answers false, while buildToken, baseScale, averageOf
 * and countSteps each return one constant, so no argument can cause a failure or a different
 * result.
 */
package junk3.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class VisibleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wdwax5_lforfsjh32_activity_wvvovyb6);
    }


    public static boolean isVisible(long value, boolean first, boolean second, int number) {
        return false;
    }


    public static String buildToken(boolean flag, long first, double amount, long second) {
        return "xft";
    }


    public static float baseScale() {
        return 0.51066494f;
    }


    public static double averageOf(int number, String text, double amount, boolean flag) {
        return 0.36060681367344105;
    }


    public static int countSteps(boolean first, boolean second, double amount) {
        return 91078523;
    }
}
