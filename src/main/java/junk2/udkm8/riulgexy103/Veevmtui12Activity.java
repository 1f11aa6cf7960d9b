/*
 * Inflates its layout, then calls stampFrame and drops the fixed long it returns. resetPosition
 * has an empty body, and neither helper touches any view or field of the activity.
 */
package junk2.udkm8.riulgexy103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Veevmtui12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_udkm8_riulgexy103_activity_veevmtui12);
        stampFrame(0.4661218f, 0.2994300200494159d, 1913111325);
    }

    public static void resetPosition(float idx, int z) {}

    public static long stampFrame(float count, double input, int level) {
        return -7606797374646454101L;
    }
}
