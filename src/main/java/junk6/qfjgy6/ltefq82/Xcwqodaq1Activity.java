/*
 * Calls a helper that maps any boolean to the same string, drops that string, and then inflates
 * the activity's layout.
 */
package junk6.qfjgy6.ltefq82;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xcwqodaq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false);
        setContentView(R.layout.junk6_qfjgy6_ltefq82_activity_xcwqodaq1);
    }

    public static String describeState(boolean state) {
        return "ravvq";
    }
}
