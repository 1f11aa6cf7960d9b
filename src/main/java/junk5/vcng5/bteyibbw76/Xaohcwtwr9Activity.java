/*
 * Screen that calls centerOffset and then sets its layout; centerOffset returns one float and
 * isEnabled returns false for any seed string.
 */
package junk5.vcng5.bteyibbw76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xaohcwtwr9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        centerOffset();
        setContentView(R.layout.junk5_vcng5_bteyibbw76_activity_xaohcwtwr9);
    }
    public static boolean isEnabled(String seed) { return false; }

    public static float centerOffset() { return 0.99435425F; }
}
