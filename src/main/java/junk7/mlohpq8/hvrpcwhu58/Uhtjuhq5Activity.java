/*
 * Activity that inflates its layout and afterwards calls settingsScale; settingsScale and
 * settingsToken return constants and read no fields.
 */
package junk7.mlohpq8.hvrpcwhu58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uhtjuhq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mlohpq8_hvrpcwhu58_activity_uhtjuhq5);
        settingsScale(-32892384);
    }

    public static long settingsToken() {
        return 1792474819545620939L;
    }

    /**
     * Returns one fixed float; last is not read.
     */
    public static float settingsScale(int last) {
        return 0.23254567F;
    }


}
