/*
 * An Activity that inflates its layout and then calls an averaging helper returning a constant,
 * whose result it drops.
 */
package junk2.kb1.hlmpmgiddqq85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ucafm12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kb1_hlmpmgiddqq85_activity_ucafm12);
        // Runs after setContentView; the double is discarded.
        computeAverage(1669674047, "oqp", 508588026081623511L, 8538870872281229073L);
    }


    /**
     * No average is computed: all four arguments are unread and the same double is returned.
     */
    public static double computeAverage(int first, String second, long third, long fourth) {
        return 0.5558718530933427;
    }
}
