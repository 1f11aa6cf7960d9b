/*
 * Activity that calls detailZoom in onCreate and then inflates its layout; detailZoom takes no
 * input and returns the same float on every call.
 */
package junk7.mlohpq8.hvrpcwhu58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gibvs11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailZoom();
        setContentView(R.layout.junk7_mlohpq8_hvrpcwhu58_activity_gibvs11);
    }

    public static float detailZoom() {
        return 0.20377284F;
    }


}
