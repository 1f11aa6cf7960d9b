/*
 * Activity that passes a fixed double to applyScale during onCreate and then inflates its layout.
 * applyScale and showBanner both have empty bodies, so neither one changes any state.
 */
package junk3.hyt6.fsxsikdnpq109;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Aynboysqn2Activity extends Activity {

    private static final double PERIOD_SEED = 0.7890180083567215;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Running this before setContentView has no visible effect, because the body it calls is
        // empty.
        applyScale(PERIOD_SEED);
        setContentView(R.layout.junk3_hyt6_fsxsikdnpq109_activity_aynboysqn2);
    }

    public static void applyScale(double seed) {
    }

    public static void showBanner(String text, boolean useAccent, float fontScale,
                                  String voiceover) {
    }
}
