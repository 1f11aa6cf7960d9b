/*
 * An Android screen that inflates its layout in onCreate, then calls isValidIndex, which returns
 * true for any offset. The result is not used.
 */
package junk6.vu0.mfosqpcktosss16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Alvpf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk6_vu0_mfosqpcktosss16_activity_alvpf8);
        isValidIndex(109406545);
    }

    public static boolean isValidIndex(int offset) {
        return true;
    }
}
