/*
 * Activity that, on creation, calls the static scaleFactor helper before inflating its own layout
 * resource.
 */
package junk7.ar6.owajjje27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cbrvme9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor();
        setContentView(R.layout.junk7_ar6_owajjje27_activity_cbrvme9);
    }

    /**
     * Takes no input and returns the same float constant on every call.
     */
    public static float scaleFactor() {
        return 0.97361755F;
    }


}
