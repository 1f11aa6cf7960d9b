/*
 * onCreate calls trackSpeed with fixed arguments and then inflates its layout. trackSpeed returns
 * the same float and isMoving returns true on every call, and neither keeps state between calls.
 */
package junk7.sc0.iqnfwohwmcthqf9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Txwvxrolh11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackSpeed(0.2683913f, 241494988, true);
        setContentView(R.layout.junk7_sc0_iqnfwohwmcthqf9_activity_txwvxrolh11);
    }
    public static boolean isMoving() {
        return true;
    }
    public static float trackSpeed(float offsetZone, int viewSession, boolean winFactory) {
        return 0.794676f;
    }
}
