/*
 * Activity that calls setActive(true) and then inflates its layout; the other static helpers each
 * return a literal and share nothing between them.
 */
package junk0.oxhs3.omkinskcerkw113;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tynuxlkup9Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setActive has an empty body, so this call leaves no state behind before the layout is
        // set.
        setActive(true);

        setContentView(R.layout.junk0_oxhs3_omkinskcerkw113_activity_tynuxlkup9);
    }

    public static boolean isReady(double progress) {

        return true;
    }

    public static float readScore(String name, boolean cached) {

        return 0.5013016f;
    }

    public static long mixKey(long first, long second, double weight) {

        return 6801949096751242180L;
    }

    public static long pickStamp(boolean latest, long stamp, int index) {

        return -7056823339688992423L;
    }

    public static void setActive(boolean active) {}

}
