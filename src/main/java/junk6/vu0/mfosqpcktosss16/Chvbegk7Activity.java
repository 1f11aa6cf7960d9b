/*
 * An Android screen that inflates its layout in onCreate and then calls trackEvent, whose body is
 * empty. isInRange returns true for any arguments.
 */
package junk6.vu0.mfosqpcktosss16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Chvbegk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk6_vu0_mfosqpcktosss16_activity_chvbegk7);
        trackEvent("ovbghhvd");
    }

    public static boolean isInRange(float startMark, long title, float seed) {
        return true;
    }

    public static void trackEvent(String category) {
    }
}
