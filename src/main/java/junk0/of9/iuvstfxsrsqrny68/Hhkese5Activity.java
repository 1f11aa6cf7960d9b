/*
 * Activity that computes grid spacing in onCreate before inflating its layout. The spacing helper
 * returns one fixed double and reads none of its mode, color or line arguments.
 */
package junk0.of9.iuvstfxsrsqrny68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hhkese5Activity extends Activity {

    public static double computeGridSpacing(String layoutMode, int backgroundColor, long underLineColor, long overLineColor) {
        return 0.14670094597934535;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, so the layout alone defines the screen.
        computeGridSpacing("cosoyf", -320695842, 6069087107611454910L, 8672877602776293517L);
        setContentView(R.layout.junk0_of9_iuvstfxsrsqrny68_activity_hhkese5);
    }

}
