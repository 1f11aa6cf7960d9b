/*
 * Sets the layout, then calls checkThreshold, which returns false for every float, NaN included,
 * so the call cannot change what the activity does.
 */
package junk1.hkxcx5.hmyqooj90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Monov6Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static boolean checkThreshold(float aFloat) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hkxcx5_hmyqooj90_activity_monov6);
        
        checkThreshold(0.5965911F);
    }
}
