/*
 * Calls composeKey with two longs and two floats on creation, then sets the layout. composeKey
 * returns one fixed string for any input, so the key never depends on those values.
 */
package junk1.hkxcx5.hmyqooj90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nwrpbgru1Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static String composeKey(long aLong, float aFloat, float aFloat2, long aLong2) {
        return "jovrhdkbk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        composeKey(5062063321341504701L, 0.9309677F, 0.87738585F, -1436244906473322215L);
        
        setContentView(R.layout.junk1_hkxcx5_hmyqooj90_activity_nwrpbgru1);
    }
}
