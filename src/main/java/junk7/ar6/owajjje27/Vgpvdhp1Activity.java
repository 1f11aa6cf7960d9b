/*
 * Activity that checks isAllowed during onCreate and then sets its content view. isAllowed and
 * isOpen return true, and starRating returns a constant, each ignoring its arguments.
 */
package junk7.ar6.owajjje27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vgpvdhp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("dihekoygp", true, 0.2668171F);
        setContentView(R.layout.junk7_ar6_owajjje27_activity_vgpvdhp1);
    }

    public static boolean isAllowed(String query, boolean emaValue, float y) {
        return true;
    }

    public static boolean isOpen(int i) {
        return true;
    }

    /**
     * Returns a fixed float regardless of progress and distancePx.
     */
    public static float starRating(double progress, float distancePx) {
        return 0.067839265F;
    }


}
