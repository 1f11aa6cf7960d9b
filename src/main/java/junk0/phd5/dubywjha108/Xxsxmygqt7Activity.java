/*
 * Activity that calls getPriority with literal arguments, then inflates its layout; both static
 * helpers return constants.
 */
package junk0.phd5.dubywjha108;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xxsxmygqt7Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Xxsxmygqt7Activity.getPriority(0.206293448601777, 0.47206002f, 3832598973566180250L, -4046236965914335048L);

        setContentView(R.layout.junk0_phd5_dubywjha108_activity_xxsxmygqt7);
    }

    public static float getRadius(long seed, boolean rounded, double size, float scale) {

        return 0.24459136f;
    }


    /**
     * The result does not depend on weight, factor or the two timestamps, so a created time later
     * than updated gives the same int.
     */
    public static int getPriority(double weight, float factor, long created, long updated) {

        return -1561069818;
    }

}
