/*
 * Calls readPriority on creation and drops its int before setting the layout. Both static helpers
 * return fixed ints, countRetries a negative one, and neither keeps nor reads any state.
 */
package junk1.hkxcx5.hmyqooj90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lhsswo4Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static int countRetries() {
        return -789414772;
    }
    @SuppressWarnings({"unused"})
    public static int readPriority() {
        return 47733439;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        readPriority();
        
        setContentView(R.layout.junk1_hkxcx5_hmyqooj90_activity_lhsswo4);
    }
}
