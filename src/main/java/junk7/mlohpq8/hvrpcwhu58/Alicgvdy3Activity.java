/*
 * Activity that calls homeTitle in onCreate and then inflates its layout; the helpers keep no
 * state and either return fixed strings or do nothing.
 */
package junk7.mlohpq8.hvrpcwhu58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Alicgvdy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeTitle();
        setContentView(R.layout.junk7_mlohpq8_hvrpcwhu58_activity_alicgvdy3);
    }

    /**
     * Empty body; the call has no effect.
     */
    public static void showBanner(String comp1, boolean comp2, boolean uri, int paddingPx) {
    }

    public static String bannerText(int paddingPx, long name, String added) {
        return "oeysf";
    }

    public static String homeTitle() {
        return "pldwkvfk";
    }


}
