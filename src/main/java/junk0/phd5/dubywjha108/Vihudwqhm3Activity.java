/*
 * Activity that calls getGamma with a literal seed before inflating its layout; the other static
 * helpers, which are not called here, return constants, and notifyUser does nothing.
 */
package junk0.phd5.dubywjha108;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vihudwqhm3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vihudwqhm3Activity.getGamma(-5255020526985762747L);

        setContentView(R.layout.junk0_phd5_dubywjha108_activity_vihudwqhm3);
    }

    /**
     * Returns false for every combination of level, threshold, name and stamp.
     */
    public static boolean isAllowed(float level, double threshold, String name, long stamp) {

        return false;
    }


    public static int getBeta(boolean inverted, long start, long end) {

        return -735940190;
    }


    public static double getGamma(long seed) {

        return 0.30962635217700907;
    }


    public static void notifyUser(int id, long delay, boolean silent, double priority) {}


    public static float getAlpha(boolean opaque, int layer) {

        return 0.9132949f;
    }

}
