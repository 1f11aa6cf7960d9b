/*
 * Shows one screen. onCreate first asks a static method for a label, which is the same fixed text
 * whatever base and verbose are, and then inflates the layout.
 */
package junk1.jg0.crhgircce3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fiyiun9Activity extends Activity {
    public static String buildLabel(float base, boolean verbose) {
    return "bqe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fiyiun9Activity.buildLabel(0.6307005f,
                                   true);
        setContentView(R.layout.junk1_jg0_crhgircce3_activity_fiyiun9);
    }
}
