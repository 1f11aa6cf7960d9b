/*
 * Activity that evaluates isHighlighted in onCreate before setting its content view; none of its
 * static helpers reads its parameters.
 */
package junk7.ar6.owajjje27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nlvvfj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHighlighted(0.2085836F, 0.40941346F, "lenyo");
        setContentView(R.layout.junk7_ar6_owajjje27_activity_nlvvfj2);
    }

    /**
     * Returns true for any inputs.
     */
    public static boolean isHighlighted(float baseSize, float speed, String title) {
        return true;
    }

    /**
     * Empty body: the call has no effect.
     */
    public static void logEvent(double target, float alpha, String query, boolean isNew) {
    }

    /**
     * Returns false for any query value.
     */
    public static boolean isExpired(long query) {
        return false;
    }


}
