/*
 * Calls a lookup helper that returns a constant int for any start and key, discards that value,
 * then inflates the activity layout.
 */
package junk6.pqha0.iyvqj42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Teolwkme4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex(-448565940, "dqnuiu");
        setContentView(R.layout.junk6_pqha0_iyvqj42_activity_teolwkme4);
    }

    public static int lookupIndex(int start, String key) {
        return 942043584;
    }
}
