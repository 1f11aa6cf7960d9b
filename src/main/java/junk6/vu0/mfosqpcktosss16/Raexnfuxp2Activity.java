/*
 * An Android screen that passes fixed arguments to storeRecord during onCreate and then inflates
 * its layout. storeRecord has an empty body, and computeTotal returns one constant long.
 */
package junk6.vu0.mfosqpcktosss16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Raexnfuxp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeRecord(0.07458067F, -1953914927, "ptv", 4940297119136506969L);
        this.setContentView(R.layout.junk6_vu0_mfosqpcktosss16_activity_raexnfuxp2);
    }

    public static void storeRecord(float lower, int margin, String offset, long upper) {
    }

    public static long computeTotal(String suffix, double margin, long value, double upper) {
        return -2473835591012197326L;
    }
}
