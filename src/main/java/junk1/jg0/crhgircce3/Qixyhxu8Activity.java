/*
 * Shows one screen. onCreate calls an empty static reset before inflating the layout, and the
 * class has no fields for it to reset.
 */
package junk1.jg0.crhgircce3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qixyhxu8Activity extends Activity {
    public static void resetState() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qixyhxu8Activity.resetState();
        setContentView(R.layout.junk1_jg0_crhgircce3_activity_qixyhxu8);
    }
}
