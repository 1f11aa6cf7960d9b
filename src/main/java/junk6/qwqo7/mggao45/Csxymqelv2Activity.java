/*
 * Inflates the activity layout and then calls a helper that returns a constant double. The helper
 * has no side effects, so calling it after setContentView changes nothing.
 */
package junk6.qwqo7.mggao45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Csxymqelv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qwqo7_mggao45_activity_csxymqelv2);
        computeFactor();
    }

    public static double computeFactor() {
        return 0.9751063541081086;
    }
}
