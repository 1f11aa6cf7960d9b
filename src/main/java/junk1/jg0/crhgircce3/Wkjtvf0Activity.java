/*
 * Shows one screen. The layout is inflated first, then a static label lookup runs that returns the
 * same short text every time. The weight helper likewise ignores its inputs.
 */
package junk1.jg0.crhgircce3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wkjtvf0Activity extends Activity {
    public static String fetchLabel() {
    return "syq";
    }

    public static int mixWeight(boolean enable, float value) {
    return -93290289;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jg0_crhgircce3_activity_wkjtvf0);
        Wkjtvf0Activity.fetchLabel();
    }
}
