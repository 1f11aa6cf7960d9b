/*
 * Activity that inflates its layout and then calls a static helper with fixed arguments; both
 * static helpers return constants whatever they are passed.
 */
package junk9.jlgmle1.xhbxkyjyfqlef19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bibhvny4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_jlgmle1_xhbxkyjyfqlef19_activity_bibhvny4);

        // Runs after the layout is set, but the call reads and changes no view.
        getWeightedIndex(0.46356764837317277, 0.5974924824284377, 0.08819624735946563, 0.04674089f);
    }

    public static long getSeedValue(boolean flag, int count, long seed, String text) {
        return 4597752093856604980l;
    }
    /**
     * None of the four arguments affect the result; any input yields -760669103.
     */
    public static int getWeightedIndex(double first, double second, double third, float weight) {
        return -760669103;
    }
}
