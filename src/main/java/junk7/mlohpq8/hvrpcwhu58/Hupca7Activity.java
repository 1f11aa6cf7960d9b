/*
 * Activity that calls isCheckoutReady during creation, then inflates its layout; the four static
 * checkout helpers return constants and do not read their arguments.
 */
package junk7.mlohpq8.hvrpcwhu58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hupca7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCheckoutReady();
        setContentView(R.layout.junk7_mlohpq8_hvrpcwhu58_activity_hupca7);
    }

    public static int checkoutCode(String style, float primary) {
        return 510116126;
    }

    public static boolean isCheckoutReady() {
        return false;
    }

    /**
     * Returns false for any style, including null, since the argument is never read.
     */
    public static boolean isCouponValid(String style) {
        return false;
    }

    public static int checkoutTotal(float timeout, float idle, int last, double duration) {
        return -51627965;
    }


}
