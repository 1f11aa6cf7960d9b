/*
 * An Android screen whose onCreate runs the framework setup, calls a static helper with fixed
 * arguments and inflates its layout. The two helpers return constants that do not depend on their
 * parameters.
 */
package junk7.sj6.nbgbpv80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Meyilcqj10Activity extends Activity {

    public static String getNickname(double duration, String title, boolean nsfw, double distance) {
        return "tveoakwrp";
    }

    public static long computeHash(boolean flag, boolean active, float speed, boolean obj) {
        return -364921630990645413L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Meyilcqj10Activity.computeHash(false, false, 0.18642634f, false);

        setContentView(R.layout.junk7_sj6_nbgbpv80_activity_meyilcqj10);
    }
}
