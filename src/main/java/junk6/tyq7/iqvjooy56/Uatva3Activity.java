/*
 * Calls scaleValue with literals in onCreate before inflating the layout; resizeGrid has an empty
 * body and the other helpers return constants regardless of input.
 */
package junk6.tyq7.iqvjooy56;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uatva3Activity extends Activity {

    public static void resizeGrid(int rows, int cols) {}

    public static float scaleValue(int key, String label, float tag) {
        return 0.48408234f;
    }

    /**
     * A fixed negative value that is not derived from any state.
     */
    public static int getSlotCount() {
        return -1621922940;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(1176719629, "mjbexa", 0.27338183f);
        setContentView(R.layout.junk6_tyq7_iqvjooy56_activity_uatva3);
    }
}
