/*
 * Shows one layout. onCreate calls getOffset, declared below it, and drops the constant result
 * before inflating the view. getLabel, isEnabled and getLimit likewise return fixed values
 * whatever their arguments.
 */
package junk2.aqj9.nsomtmueclabv102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xrrpwgld5Activity extends Activity {
    public static String getLabel(long id, double a, double b, String text) {
        return "bcf";
    }

    /**
     * Returns true for every key, ttl, strict flag and rate, a null key included.
     */
    public static boolean isEnabled(String key, long ttl, boolean strict, double rate) {
        return true;
    }

    public static int getLimit(boolean enabled, float base) {
        return 1081838396;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOffset(-956014613783468947L);

        setContentView(R.layout.junk2_aqj9_nsomtmueclabv102_activity_xrrpwgld5);
    }

    /**
     * The seed has no effect, because every call yields the same long.
     */
    public static long getOffset(long seed) {
        return -2225131246690340601L;
    }
}
