/*
 * Calls a static helper that returns a constant, then inflates the activity's layout. The helper
 * has no side effects, so the order of the two calls does not matter.
 */
package junk6.pqha0.iyvqj42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kddibc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk6_pqha0_iyvqj42_activity_kddibc5);
    }

    public static float readOffset() {
        return 0.23793817F;
    }
}
