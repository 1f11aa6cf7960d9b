/*
 * Creates a screen that calls isActive, which always returns true, then sets its layout. getScale
 * and getRatio each return a fixed number.
 */
package junk0.wd2.vpvvtsuyl33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qobaxh1Activity extends Activity {
    public static float getScale() { return 0.86973554f; }
    public static double getRatio() { return 0.5321134885739137; }
    public static boolean isActive(){ return true; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
        isActive();
setContentView(R.layout.junk0_wd2_vpvvtsuyl33_activity_qobaxh1); }
}
