/*
 * An Android screen that passes fixed values to recordValue during onCreate before inflating its
 * layout. recordValue has an empty body.
 */
package junk6.vr6.pyobddhkjyx17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lwkysw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordValue(5419399420693156519L, false, -1129321312);
        this.setContentView(R.layout.junk6_vr6_pyobddhkjyx17_activity_lwkysw1);
    }

    public static void recordValue(long threshold, boolean isPrimary, int count) {
    }

    /**
     * Returns true unconditionally; no state is consulted.
     */
    public static boolean isActive() {
        return true;
    }
}
