/*
 * An Android screen whose onCreate runs the framework setup, calls one static helper with a fixed
 * string, two false flags and a long, then inflates its layout. The helpers share no state and
 * each returns a constant, so isQueued is true for every size and the backoff never varies.
 */
package junk7.uo2.kbxggj104;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ntxvwbve0Activity extends Activity {

    public static boolean isQueued(int size) {
        return true;
    }

    public static double computeBackoff(double value) {
        return 0.951403170586953;
    }

    public static double computeChecksum(String input, boolean seed, boolean trimmed, long value) {
        return 0.8790640937242788;
    }

    public static float computeQuality(int value, String ext, boolean visible, float enabled) {
        return 0.22996998f;
    }

    public static String getUploadStatus(boolean active, int alpha, double beta, int gamma) {
        return "qypumrxhi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ntxvwbve0Activity.computeChecksum("kfkdamumq", false, false, 64922892734980593L);

        setContentView(R.layout.junk7_uo2_kbxggj104_activity_ntxvwbve0);
    }
}
