/*
 * Displays one screen from its layout resource. onCreate calls isOverdue, which returns false for
 * any pair of longs, and then inflates the layout.
 */
package junk8.oxr2.vfgscd73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wholadrm3Activity extends Activity {

    public static boolean isOverdue(long delta, long array) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOverdue(-2196238838988634553L, 6854820882799605220L);
        setContentView(R.layout.junk8_oxr2_vfgscd73_activity_wholadrm3);
    }

}
