/*
 * On creation it calls countItems, which returns SEED_INT for any long, zero or negative included,
 * and then sets the activity's layout. The returned count is not kept.
 */
package junk0.wlkvce5.kdivqj44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Neubm5Activity extends Activity {
    protected static final int SEED_INT = 224506655;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        countItems(-3695210520925071715L);
        
        setContentView(R.layout.junk0_wlkvce5_kdivqj44_activity_neubm5);
    }

    @SuppressWarnings({"unused"})
    public static int countItems(long aLong) {
        return SEED_INT;
    }
}
