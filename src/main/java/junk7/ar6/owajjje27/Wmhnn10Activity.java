/*
 * Activity that runs uploadProgress with literal long, string and boolean arguments before
 * inflating its layout; both helpers are static functions that return constants.
 */
package junk7.ar6.owajjje27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wmhnn10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadProgress(-1984361351892142373L, -504567890785999954L, "txtovrtty", false);
        setContentView(R.layout.junk7_ar6_owajjje27_activity_wmhnn10);
    }

    /**
     * Returns one fixed double; the angle, label and hit arguments are not read.
     */
    public static double uploadProgress(long startAngle, long sweepAngle, String comp1, boolean isHit) {
        return 0.16719440501244154;
    }

    public static float thumbnailScale(String query, float y, int paddingPx, double duration) {
        return 0.9529343F;
    }


}
