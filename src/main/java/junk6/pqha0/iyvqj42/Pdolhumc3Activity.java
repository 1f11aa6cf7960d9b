/*
 * Calls an empty static helper and then inflates the layout. The helper has no body, so the flag
 * passed to it changes nothing.
 */
package junk6.pqha0.iyvqj42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pdolhumc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlag(false);
        setContentView(R.layout.junk6_pqha0_iyvqj42_activity_pdolhumc3);
    }

    public static void toggleFlag(boolean flag) {}
}
