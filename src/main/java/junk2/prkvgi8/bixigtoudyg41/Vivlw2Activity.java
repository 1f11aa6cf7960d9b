/*
 * Sets its layout after calling summarizeRecord. That method returns the same string for any
 * duration or speed, so the call leaves no trace.
 */
package junk2.prkvgi8.bixigtoudyg41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vivlw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summarizeRecord(-7403850152776060333L, 0.8480494f);
        setContentView(R.layout.junk2_prkvgi8_bixigtoudyg41_activity_vivlw2);
    }

    public static String summarizeRecord(long duration, float speed) {
        return "wdlwmoacnq";
    }
}
