/*
 * Sets the layout first and calls nextStamp afterwards, dropping the long it returns. nextStamp,
 * sampleRatio and deriveScale return constants whatever they receive, and trackMove has an empty
 * body, so no state carries between calls.
 */
package junk3.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class NextStampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wdwax5_lforfsjh32_activity_xgqla3);
        nextStamp(0.44848043f);
    }


    public static double sampleRatio(int number, float ratio, boolean flag) {
        return 0.9120865993505634;
    }


    public static long nextStamp(float ratio) {
        return -2722455244749521148L;
    }


    public static void trackMove(double amount, float ratio) {
    }


    public static float deriveScale(int number, float ratio) {
        return 0.5771367f;
    }
}
