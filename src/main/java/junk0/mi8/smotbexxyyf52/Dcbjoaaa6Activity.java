/*
 * Activity that calls a flag helper in onCreate and then shows its layout. Both helpers return
 * constants, so isFlagged is true on every call.
 */
package junk0.mi8.smotbexxyyf52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Dcbjoaaa6Activity extends Activity {

    public static String buildFlagLabel(boolean clipBounds, long embedded) {
        return "qymbv";
    }

    public static boolean isFlagged() {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so the layout loads the same either way.
        isFlagged();
        setContentView(R.layout.junk0_mi8_smotbexxyyf52_activity_dcbjoaaa6);
    }

}
