/*
 * Inflates a single layout after calling mixTicks and discarding the fixed long it returns.
 * mixTicks reads neither argument, so the call changes nothing.
 */
package junk2.prkvgi8.bixigtoudyg41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Myoqs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixTicks(1813917208097847410L, 0.07884308745334145d);
        setContentView(R.layout.junk2_prkvgi8_bixigtoudyg41_activity_myoqs6);
    }

    public static long mixTicks(long count, double it) {
        return 3166567295614104294L;
    }
}
