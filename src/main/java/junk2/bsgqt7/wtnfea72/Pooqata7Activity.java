/*
 * Shows one layout after calling getBias, which returns a fixed float for any blockId and score,
 * so the call has no visible effect.
 */
package junk2.bsgqt7.wtnfea72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pooqata7Activity extends Activity {
    public static float getBias(long blockId, float score) {
        return 0.83382213F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBias(7495260823124609763L, 0.42044383F);

        setContentView(R.layout.junk2_bsgqt7_wtnfea72_activity_pooqata7);
    }
}
