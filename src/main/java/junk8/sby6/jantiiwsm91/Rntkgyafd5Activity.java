/*
 * Screen whose onCreate only inflates one fixed layout. Its two static helpers each return a
 * constant and are not invoked during creation.
 */
package junk8.sby6.jantiiwsm91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rntkgyafd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_sby6_jantiiwsm91_activity_rntkgyafd5);
    }
    
    public static float measureGap(int a1, String a2) {
        final float v1 = 0.77639896F;
        
        return v1;
    }
    /**
     * Reads none of its four arguments, so the total is always one fixed long.
     */
    public static long computeTotal(long a1, int a2, boolean a3, float a4) {
        final long v1 = 867796059006404902L;
        
        return v1;
    }
}
