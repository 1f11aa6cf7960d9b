/*
 * onCreate hands two longs and a short string to recordEvent, whose body is empty, then inflates
 * its layout. Nothing is stored or sent.
 */
package junk7.sc0.iqnfwohwmcthqf9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Elyskof7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-8495289537133630262L, 406951258119910236L, "dgg");
        setContentView(R.layout.junk7_sc0_iqnfwohwmcthqf9_activity_elyskof7);
    }
    public static void recordEvent(long flashQuality, long gateVolume, String mediaContext) {
    }
}
