/*
 * Activity that calls profileBio with literal arguments in onCreate, then inflates its layout; the
 * four static profile helpers share no state and return constants.
 */
package junk7.mlohpq8.hvrpcwhu58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vurxqik2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileBio(0.22585332F, "bulpl", 2126762677880495033L, 3035592478687449673L);
        setContentView(R.layout.junk7_mlohpq8_hvrpcwhu58_activity_vurxqik2);
    }

    /**
     * Takes no input and returns the same float on each call.
     */
    public static float profileWeight() {
        return 0.3324747F;
    }

    public static String profileLabel(String uri, boolean isHit, int last, int e) {
        return "kcui";
    }

    /**
     * Returns false for any uri and e, including a null uri.
     */
    public static boolean isProfilePublic(String uri, double e) {
        return false;
    }

    public static String profileBio(float timeout, String styles, long style, long name) {
        return "irpqvlwkbk";
    }


}
