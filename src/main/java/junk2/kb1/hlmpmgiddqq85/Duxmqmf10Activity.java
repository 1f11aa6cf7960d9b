/*
 * An Activity that calls a scaling helper returning a constant during onCreate, then inflates its
 * layout. All four static helpers return fixed values and read none of their parameters.
 */
package junk2.kb1.hlmpmgiddqq85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Duxmqmf10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is discarded, so the negative offset has no effect.
        scaleFactor(-1559406146);
        setContentView(R.layout.junk2_kb1_hlmpmgiddqq85_activity_duxmqmf10);
    }


    public static double scaleFactor(int offset) {
        return 0.14308158629137047;
    }

    public static String formatTag(int level) {
        return "kswnioes";
    }

    /**
     * Returns one fixed long for any factor, offset or weight.
     */
    public static long deriveKey(double factor, int offset, float weight) {
        return 3187702626129429799L;
    }

    /**
     * count and time are unread, so a zero count causes no division error.
     */
    public static double estimateWeight(int threshold, int count, long time, double ratio) {
        return 0.11227040478272898;
    }
}
