/*
 * An Activity that builds a constant description string on creation, ignores it and inflates its
 * layout. Its five static helpers share no state: four return fixed values and one has an empty
 * body.
 */
package junk2.kb1.hlmpmgiddqq85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jejhndnwo8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns a fixed String that is dropped, so weight and scale change nothing.
        describeState(0.4147058215394104,0.32425815f);
        setContentView(R.layout.junk2_kb1_hlmpmgiddqq85_activity_jejhndnwo8);
    }


    /**
     * Empty body; this class holds no buffer, and none of the arguments is read.
     */
    public static void flushBuffer(int delta, boolean flag, boolean ignored) {}

    public static String nameSlot(int slot) {
        return "firnnnrfnb";
    }

    public static long pickCount(boolean flag, int amount) {
        return 2491643204987921570L;
    }

    /**
     * Returns the same long regardless of weight, scale, normalize or limit.
     */
    public static long combineTotals(double weight, float scale, boolean normalize, double limit) {
        return 462367872041826438L;
    }

    public static String describeState(double weight, float scale) {
        return "gbtnqescw";
    }
}
