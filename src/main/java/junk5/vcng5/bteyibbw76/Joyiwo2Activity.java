/*
 * Screen that inflates its layout and then calls isIdle, which returns false on every call, so the
 * screen state does not depend on it.
 */
package junk5.vcng5.bteyibbw76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Joyiwo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vcng5_bteyibbw76_activity_joyiwo2);
        isIdle();
    }
    public static boolean isIdle() { return false; }
}
