/*
 * Inflates a fixed layout on creation. Beforehand it calls estimateRate, one of three static
 * helpers that each return a constant and never read their parameters.
 */
package junk0.vjki3.viwfxfvuxtlusq65;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pytsyt3Activity extends Activity {
    public static double estimateRate(long labelValue, int baseValue, long baseValueSecond, long refreshValue) { return 0.576523448812145; }
    public static long getOffset() { return -367656120595317554L; }
    public static int pickIndex(long baseValue, boolean refresh) { return 730070642; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        // The double that comes back is thrown away, so none of the four long and int arguments
        // affect the screen.
        estimateRate(-8926315054398435038L, 283072261, 610752946878089933L, 2105451246226732154L);
setContentView(R.layout.junk0_vjki3_viwfxfvuxtlusq65_activity_pytsyt3); }
}
