/*
 * Android activity that calls isLocked, which always returns false, and then sets its layout.
 * readProgress returns a fixed float.
 */
package junk4.bmxit4.mlppattoxrlo70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ysadia0Activity extends Activity {
    public static float readProgress() {
        return 0.3667968f;
    }

    public static boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk4_bmxit4_mlppattoxrlo70_activity_ysadia0);
    }
}
