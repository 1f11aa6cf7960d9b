/*
 * Activity that reads a layer opacity value in onCreate before setting its layout. Both layer
 * helpers return constants and keep no state.
 */
package junk0.mi8.smotbexxyyf52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lyuydd2Activity extends Activity {

    /**
     * Returns the same long for every offset and flag.
     */
    public static long computeLayerDepth(float offset, boolean strokeWidth) {
        return 8140033119297110651L;
    }

    public static double getLayerOpacity() {
        return 0.17995806753001065;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is discarded.
        getLayerOpacity();
        setContentView(R.layout.junk0_mi8_smotbexxyyf52_activity_lyuydd2);
    }

}
