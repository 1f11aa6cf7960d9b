/*
 * Shows one layout. onCreate first calls getSpeed, which returns a fixed float for any base,
 * multiplier or penalty, then inflates the layout.
 */
package junk2.aqj9.nsomtmueclabv102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ifymih0Activity extends Activity {
    public static float getSpeed(double base, float multiplier, int penalty) {
        return 0.47632414F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSpeed(0.6011228539163904, 0.58166456F, -1781246103);

        setContentView(R.layout.junk2_aqj9_nsomtmueclabv102_activity_ifymih0);
    }
}
