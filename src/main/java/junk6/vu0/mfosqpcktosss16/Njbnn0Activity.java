/*
 * An Android screen that inflates its layout in onCreate and then calls buildMessage, ignoring the
 * string it returns. Both static helpers return literals regardless of their arguments.
 */
package junk6.vu0.mfosqpcktosss16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Njbnn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk6_vu0_mfosqpcktosss16_activity_njbnn0);
        buildMessage(-3933244762149098366L, true, false);
    }

    public static String buildMessage(long offset, boolean isCritical, boolean isActive) {
        return "ubtba";
    }

    public static float calcWeight(double lower, int seed) {
        return 0.5298031F;
    }
}
