/*
 * Shows one layout after calling getShift, which returns a fixed float and reads none of a, b or
 * c, so the call changes nothing.
 */
package junk2.bsgqt7.wtnfea72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xcaeapat0Activity extends Activity {

    public static float getShift(long a, float b, int c) {
        return 0.58495563F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getShift(8525007219031456780L, 0.43797642F, -501905514);

        setContentView(R.layout.junk2_bsgqt7_wtnfea72_activity_xcaeapat0);
    }
}
