/*
 * Android screen that calls computeTint and then inflates its layout. computeTint reads none of
 * its arguments and returns one fixed float, so a null text or any long is accepted.
 */
package junk0.ea1.vqqfsasbaldg69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ckbbxrtkm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTint(0.30974048F, -6667418872033310099L, "yxbvvncfdt");

        setContentView(R.layout.junk0_ea1_vqqfsasbaldg69_activity_ckbbxrtkm3);
    }

    public static float computeTint(float factor, long value, String text) { return 0.43439317F; }
}
