/*
 * An Android screen that calls its single static helper before inflating its layout; the helper
 * returns the same float for any description, flag, follower count or like value.
 */
package junk7.sj6.nbgbpv80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mfssto4Activity extends Activity {

    public static float computeRating(String desc, boolean verified, int followers, float likes) {
        return 0.356362f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mfssto4Activity.computeRating("pmppggn", true, 617509130, 0.70698315f);

        setContentView(R.layout.junk7_sj6_nbgbpv80_activity_mfssto4);
    }
}
