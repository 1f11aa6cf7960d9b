/*
 * Calls a rate helper that returns a constant double no matter what value is passed, ignores its
 * result, then inflates the activity layout.
 */
package junk6.qfjgy6.ltefq82;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lhkyqn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.7032611478860629);
        setContentView(R.layout.junk6_qfjgy6_ltefq82_activity_lhkyqn0);
    }

    public static double computeRate(double value) {
        return 0.6846023760337204;
    }
}
