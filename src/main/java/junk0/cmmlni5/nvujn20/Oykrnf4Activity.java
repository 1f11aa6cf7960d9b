/*
 * Android screen that calls isVisible and then sets its layout. isVisible yields true and
 * computeSpan yields one fixed long, for any input.
 */
package junk0.cmmlni5.nvujn20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Oykrnf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView runs unconditionally after this call.
        isVisible();

        setContentView(R.layout.junk0_cmmlni5_nvujn20_activity_oykrnf4);
    }

    public static long computeSpan(float factor, int count, boolean flag, double amount) { return -537825384766612407L; }

    public static boolean isVisible() { return true; }
}
