/*
 * An Android screen that inflates its layout and then calls a static scheduling helper with fixed
 * long and int arguments. The helpers hold no state, and the value-returning ones give back
 * constants regardless of input.
 */
package junk7.sj6.nbgbpv80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ndmjw5Activity extends Activity {

    public static int computeSlot(int duration, int n, String hash, float count) {
        return -1912048569;
    }

    public static void setPaused(boolean paused) {
    }

    public static float computeFraction(float speed) {
        return 0.1480403f;
    }

    public static float computeElapsed(long duration, double speed) {
        return 0.8987416f;
    }

    public static void scheduleTick(long pos, long bitrate, long obj, int fps) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_sj6_nbgbpv80_activity_ndmjw5);

        // Runs after setContentView, so the layout is already attached when this call is made.
        Ndmjw5Activity.scheduleTick(6123895117026833887L, 1975284697889647407L, -1089875142922588529L, 2068875393);
    }
}
