/*
 * Displays one screen from its layout resource. onCreate calls makeToken with literal arguments
 * before setting the content view. quantize, makeToken, computeOffset, adjustLevel and lookupIndex
 * each return a fixed number, whatever they receive.
 */
package junk8.oxr2.vfgscd73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rqyhv1Activity extends Activity {

    public static int quantize(double offset, float key) {
        return -1821095310;
    }

    /**
     * The padding string is not read, so null is accepted and the result stays this long.
     */
    public static long makeToken(int threshold, String padding, float offset) {
        return 2831336234589501015L;
    }

    public static long computeOffset(double limit, long key, int code, boolean threshold) {
        return -8651937967778579612L;
    }

    public static int adjustLevel(float size, int padding, boolean flag, double weight) {
        return -396074681;
    }

    /**
     * Returns this int for any stamp, key and index.
     */
    public static int lookupIndex(long stamp, String key, double index) {
        return 1478790242;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(-228487859, "ihjonvylar", 0.6271306f);
        setContentView(R.layout.junk8_oxr2_vfgscd73_activity_rqyhv1);
    }

}
