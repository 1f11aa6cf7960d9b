/*
 * Shows one screen. onCreate hashes a fixed long and double pair, then inflates the layout. Every
 * other static helper returns a constant, except pulse, which does nothing. Load, match, step and
 * hash results therefore stay the same across calls and arguments.
 */
package junk1.mebs4.jlfrillw59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ilusoka3Activity extends Activity {
    public static double estimateLoad(int offset, double level, int len,
                                      boolean flush) {
    return 0.4065246910398569;
    }

    public static void pulse(float min) {
    }

    public static boolean isMatch(String message, long name) {
    return false;
    }

    public static float stepSize(int index, float max, int offset) {
    return 0.516329f;
    }

    public static int hashPair(long threshold, double sample) {
    return 1703846469;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ilusoka3Activity.hashPair(1182632571993848473L,
                                  0.3548246344780879);
        setContentView(R.layout.junk1_mebs4_jlfrillw59_activity_ilusoka3);
    }
}
