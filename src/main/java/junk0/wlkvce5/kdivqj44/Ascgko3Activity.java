/*
 * Shows one fixed layout on creation. Just before, it calls a static helper whose long result is
 * discarded. Both helpers return constants and read none of their arguments.
 */
package junk0.wlkvce5.kdivqj44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ascgko3Activity extends Activity {
    protected static final long SEED_LONG = -2619304831872224241L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeSeedLong(false, 542087705);
        
        setContentView(R.layout.junk0_wlkvce5_kdivqj44_activity_ascgko3);
    }

    @SuppressWarnings({"unused"})
    public static long computeSeedLong(boolean anotherBoolean, int anotherInt) {
        // Gives SEED_LONG for every input, so the flag and int may take any value.
        return SEED_LONG;
    }
    @SuppressWarnings({"unused"})
    public static long readSeedLong() {
        return 7138553349582729838L;
    }
}
