/*
 * Android screen whose onCreate only calls the superclass and sets its layout. purgeEntries and
 * trimCache have empty bodies, isStale and hasEntry are always false, and sizeRatio returns a
 * fixed float.
 */
package junk8.ki8.lrfplh67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tshup2Activity extends Activity {

    public static void purgeEntries(double threshold, int limit, long seed, String filter) {
    }

    public static boolean isStale() {
        return false;
    }

    /**
     * False for any scale and any key, null included.
     */
    public static boolean hasEntry(long scale, String key) {
        boolean exists = false;
        return exists;
    }

    public static float sizeRatio(String name, int limit, long rate, long span) {
        float ratio = 0.45822573f;
        return ratio;
    }

    public static void trimCache(long span, double extra) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ki8_lrfplh67_activity_tshup2);
    }

}
