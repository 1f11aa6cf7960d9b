/*
 * Screen that sets its layout first and then calls measureSpan, which returns one fixed double for
 * any delta and count, so the call does not alter the shown view.
 */
package junk5.vcng5.bteyibbw76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pqhmiqrf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vcng5_bteyibbw76_activity_pqhmiqrf5);
        measureSpan(0.54677856F, 3320325242966988784L);
    }
    public static double measureSpan(float delta, long count) { return 0.06687475947760313; }
}
