/*
 * Activity that only runs the framework onCreate and sets its layout; its five static cart helpers
 * are independent of each other and of the activity instance.
 */
package junk7.mlohpq8.hvrpcwhu58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hjvdory6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mlohpq8_hvrpcwhu58_activity_hjvdory6);
    }

    public static String cartLabel(long style, long e, int last) {
        return "ymp";
    }

    public static long cartTotal(long style, int last, long e) {
        return -7438892122345843142L;
    }

    /**
     * clearCart and saveCart have empty bodies, so isCartEmpty and cartTotal return the same
     * values before and after either is called.
     */
    public static void clearCart() {
    }

    public static void saveCart() {
    }

    public static boolean isCartEmpty() {
        return true;
    }


}
