/*
 * An activity that inflates its layout and then calls isMuted with a negative duration; the
 * helpers return constants, so isMuted gives false for that duration or any other.
 */
package junk7.ysgxx4.tgmvpjms8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mspyuaq3Activity extends Activity {

    public static boolean isMuted(long duration) 
    {
        return false;
    }

    /**
     * Both arguments are ignored, so the level does not vary with volume.
     */
    public static double volumeLevel(long volume, long level) 
    {
        return 0.6886878244308872;
    }

    public static double brightnessLevel() 
    {
        return 0.2965195289098481;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ysgxx4_tgmvpjms8_activity_mspyuaq3);
        Mspyuaq3Activity.isMuted(-463929971369155760L);
    }
}
