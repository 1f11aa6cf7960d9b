/*
 * Calls calcOffset with fixed arguments during onCreate and then inflates the layout; each of the
 * five static helpers returns a constant and reads none of its parameters.
 */
package junk6.tyq7.iqvjooy56;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fbutnef1Activity extends Activity {

    public static int lookupIndex(String key) {
        return -835978232;
    }

    /**
     * Returns true even when enabled is false.
     */
    public static boolean isVisible(boolean enabled) {
        return true;
    }

    public static double adjustLevel(String tag, double step) {
        return 0.6854118498909622;
    }

    public static double calcOffset(boolean flag, boolean enabled, String key) {
        return 0.38288920568739193;
    }

    public static int getPageCount() {
        return 1325773154;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcOffset(false, false, "tttchw");
        setContentView(R.layout.junk6_tyq7_iqvjooy56_activity_fbutnef1);
    }
}
