/*
 * Screen that inflates one fixed layout after calling buildKey with a local long and flag.
 */
package junk8.roij2.mfksr49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rrusrdll1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long v2 = 3350729300500842361L;
		boolean v3 = true;
        buildKey(v2, v3);
        
        setContentView(R.layout.junk8_roij2_mfksr49_activity_rrusrdll1);
    }
    
    /**
     * The key is a fixed literal, and neither argument affects it.
     */
    public static String buildKey(long a1, boolean a2) {
        final String v1 = "lrp";
        
        return v1;
    }
}
