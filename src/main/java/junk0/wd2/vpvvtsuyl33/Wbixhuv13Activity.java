/*
 * Sets a fixed layout on creation. isAllowed returns true for every int and is never called here.
 */
package junk0.wd2.vpvvtsuyl33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wbixhuv13Activity extends Activity {
    public static boolean isAllowed(int seedValue){ return true; }
    @Override public void onCreate(Bundle b){ super.onCreate(b);
setContentView(R.layout.junk0_wd2_vpvvtsuyl33_activity_wbixhuv13); }
}
