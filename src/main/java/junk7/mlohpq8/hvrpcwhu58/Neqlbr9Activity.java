/*
 * Activity that calls isReviewed during onCreate and then inflates its layout.
 */
package junk7.mlohpq8.hvrpcwhu58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Neqlbr9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReviewed(0.84148264F, -426568902689756839L);
        setContentView(R.layout.junk7_mlohpq8_hvrpcwhu58_activity_neqlbr9);
    }

    /**
     * Returns false whatever timeout and style are passed.
     */
    public static boolean isReviewed(float timeout, long style) {
        return false;
    }


}
