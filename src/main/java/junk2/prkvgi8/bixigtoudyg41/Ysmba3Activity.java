/*
 * onCreate calls combineMetrics with four literal arguments, discards the result and inflates the
 * layout. combineMetrics reads none of its parameters and returns one fixed long on every call.
 */
package junk2.prkvgi8.bixigtoudyg41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ysmba3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineMetrics(-2892087702850142369L, 0.6143057403459058d, 0.6888038931368311d, -1809406184);
        setContentView(R.layout.junk2_prkvgi8_bixigtoudyg41_activity_ysmba3);
    }

    public static long combineMetrics(long offset, double x, double y, int item) {
        return 7764037625979433291L;
    }
}
