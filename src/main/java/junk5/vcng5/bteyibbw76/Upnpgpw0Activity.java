/*
 * Screen that calls nextSlot and then inflates its layout; nextSlot and normalizeBias both return
 * literals, so repeated calls yield identical values.
 */
package junk5.vcng5.bteyibbw76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Upnpgpw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextSlot();
        setContentView(R.layout.junk5_vcng5_bteyibbw76_activity_upnpgpw0);
    }
    public static float normalizeBias(long length) { return 0.4408422F; }

    public static int nextSlot() { return -2066702126; }
}
