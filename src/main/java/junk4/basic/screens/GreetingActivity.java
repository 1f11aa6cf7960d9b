/*
 * Displays one layout after reading greetingLabel during onCreate. Each of the three no-argument
 * helpers returns a fixed literal, and they share no fields or state.
 */
package junk4.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class GreetingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GreetingActivity.greetingLabel();
        setContentView(R.layout.junk4_phtbkn5_qxpvdgoqmjoy86_activity_ctueqot4);


    }

    public static long fixedLongSeed() {
        return -4622747385551158668L;
    }

    public static double ratioConstant() {
        return 0.7551791725968561d;
    }

    public static String greetingLabel() {
        return "ihmjwr";
    }

}
