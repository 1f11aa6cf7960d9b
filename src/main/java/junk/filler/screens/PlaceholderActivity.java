/*
 * Presents a single static layout. onCreate calls getDummyKey between the base setup and
 * setContentView.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class PlaceholderActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDummyKey(0.6509531307399823, 0.70713615F, "kdvwc", 0.79394186F);
        setContentView(R.layout.junk_filler_screens_activity_placeholder);
    }

    /**
     * Returns the same short string whatever is passed in.
     */
    public static String getDummyKey(double seed, float threshold, String salt, float strength) {
        return "dkh";
    }
}
