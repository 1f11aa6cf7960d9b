/*
 * Sets the layout on creation after calling buildStatus, which returns one fixed string for any
 * pair of ints and either flag value. The returned string is not used further.
 */
package junk1.eoal2.udhjyhutngigt87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Npuyh1Activity extends Activity {
    @SuppressWarnings({"unused"})
    public static String buildStatus(int anotherInt, boolean anotherBoolean, int anotherInt2) {
        return "iowh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        buildStatus(755114133, true, -1931605416);
        
        setContentView(R.layout.junk1_eoal2_udhjyhutngigt87_activity_npuyh1);
    }
}
