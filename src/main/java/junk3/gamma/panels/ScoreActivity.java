/*
 * Calls scoreLabel with a fixed text, amount and flag, ignores the int, then sets a fixed layout.
 * scoreLabel never reads its arguments, so every call yields the same score.
 */
package junk3.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreLabel("fbuhg", 0.9624986261826477, false);
        setContentView(R.layout.junk3_wjlb6_lddjfl78_activity_dbfbocf11);
    }


    public static int scoreLabel(String text, double amount, boolean flag) {
        return 1696729460;
    }
}
