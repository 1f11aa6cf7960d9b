/*
 * Sets one layout in onCreate after calling computeMass. The three static helpers return
 * constants: isLocked gives false, and computeMass and computeBias give fixed floats for any
 * input.
 */
package junk0.ea1.vqqfsasbaldg69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cngln5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeMass(9220853290666306368L, "hrnblls", 2794556714704784548L, true);

        setContentView(R.layout.junk0_ea1_vqqfsasbaldg69_activity_cngln5);
    }

    /**
     * Gives false even if count and otherCount are negative or equal.
     */
    public static boolean isLocked(long value, int count, int otherCount) { return false; }

    public static float computeMass(long value, String text, long otherValue, boolean flag) { return 0.90556765F; }

    public static float computeBias(String text, boolean flag) { return 0.6787433F; }
}
