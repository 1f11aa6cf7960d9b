/*
 * On creation it calls clearCache, which has an empty body, so the call has no effect, and then
 * sets the layout. logMetrics is likewise empty and ignores both its arguments.
 */
package junk1.eoal2.udhjyhutngigt87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Arlysqne4Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static void clearCache() {
    }
    @SuppressWarnings({"unused"})
    public static void logMetrics(long aLong, double aDouble) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        clearCache();
        
        setContentView(R.layout.junk1_eoal2_udhjyhutngigt87_activity_arlysqne4);
    }
}
