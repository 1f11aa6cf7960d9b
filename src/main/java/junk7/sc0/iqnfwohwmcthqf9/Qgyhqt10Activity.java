/*
 * onCreate calls ratioOf with two negative longs before inflating its layout. ratioOf and
 * computeOffset return fixed values and do no arithmetic on their inputs, so no overflow or
 * division takes place.
 */
package junk7.sc0.iqnfwohwmcthqf9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qgyhqt10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(-2302092429517878256L, -4586070403316929573L);
        setContentView(R.layout.junk7_sc0_iqnfwohwmcthqf9_activity_qgyhqt10);
    }
    public static long computeOffset(int statePost, long factoryMessage) {
        return 7586191657952566293L;
    }
    public static double ratioOf(long tempAdapter, long statsContext) {
        return 0.24608260666158333;
    }
}
