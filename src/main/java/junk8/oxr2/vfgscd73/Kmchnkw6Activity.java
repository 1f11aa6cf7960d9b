/*
 * Displays one screen from its layout resource, and calls isActive, which always returns true,
 * after the layout is set.
 */
package junk8.oxr2.vfgscd73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kmchnkw6Activity extends Activity {

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_oxr2_vfgscd73_activity_kmchnkw6);
        isActive();
    }

}
