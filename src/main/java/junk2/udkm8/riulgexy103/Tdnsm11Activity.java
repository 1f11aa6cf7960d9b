/*
 * Sets the layout, then calls scaleOffset, which returns a fixed double for any track or delta.
 * The result is not kept, so the screen is unaffected.
 */
package junk2.udkm8.riulgexy103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tdnsm11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_udkm8_riulgexy103_activity_tdnsm11);
        scaleOffset(0.33494586f, -4429801);
    }

    public static double scaleOffset(float track, int delta) {
        return 0.3659924734096148d;
    }
}
