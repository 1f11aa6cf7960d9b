/*
 * Screen that inflates one fixed layout after calling buildName with a local long and double.
 */
package junk8.sby6.jantiiwsm91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rkqmu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double v3 = 0.6688680391113749D;
        long v4 = 5601794957503677171L;

        buildName(v4, v3);
        
        setContentView(R.layout.junk8_sby6_jantiiwsm91_activity_rkqmu7);
    }
    
    /**
     * The name is a fixed literal, and neither the long nor the double alters it.
     */
    public static String buildName(long a1, double a2) {
        final String v1 = "bcsmyanit";
        
        return v1;
    }
}
