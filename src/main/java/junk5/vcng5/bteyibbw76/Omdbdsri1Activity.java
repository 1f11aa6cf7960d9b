/*
 * Screen that passes one double to hashValue in onCreate, then sets its layout; its five static
 * helpers return literals and ignore their arguments.
 */
package junk5.vcng5.bteyibbw76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Omdbdsri1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashValue(0.3978915702947171);
        setContentView(R.layout.junk5_vcng5_bteyibbw76_activity_omdbdsri1);
    }
    public static int readCount() { return 2072405635; }

    public static float scoreEntry(String label, double index) { return 0.65870845F; }

    /**
     * Gives the same long for any seed, so NaN or infinite input is accepted and no hashing takes
     * place.
     */
    public static long hashValue(double seed) { return 8430284098894139634L; }

    public static long foldValue(double count, boolean delta, long offset, float index) { return -5615035053433921148L; }

    public static int peekIndex() { return 1292478970; }
}
