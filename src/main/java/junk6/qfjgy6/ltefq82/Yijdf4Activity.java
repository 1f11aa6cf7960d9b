/*
 * Inflates a layout on creation after calling a formatter whose string result is dropped. Both
 * static helpers return fixed strings regardless of input.
 */
package junk6.qfjgy6.ltefq82;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yijdf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(0.9767295F);
        setContentView(R.layout.junk6_qfjgy6_ltefq82_activity_yijdf4);
    }

    public static String defaultLabel() {
        return "caek";
    }

    public static String formatValue(float value) {
        return "dnswge";
    }
}
