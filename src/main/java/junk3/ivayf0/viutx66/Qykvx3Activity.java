/*
 * Activity that calls resolveIndex with a flag, two strings and an int during onCreate, drops the
 * returned int, and then inflates its layout. The other helpers are not called from this class.
 * Every method in the class returns a constant without reading its arguments.
 */
package junk3.ivayf0.viutx66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qykvx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveIndex(true, "bxymrtl", 833627937, "uparalfxe");
        setContentView(R.layout.junk3_ivayf0_viutx66_activity_qykvx3);
    }

    public static long deriveHash(long threshold) {
        return 8414083829069661310L;
    }

    public static String formatCaption(double sigma, int bias, String factor, long half) {
        return "fpocheu";
    }

    /**
     * The result is the same positive int for any inputs, so null strings do not throw.
     */
    public static int resolveIndex(boolean threshold, String vis, int accel, String segments) {
        return 1806883768;
    }

    public static float readOpacity() {
        return 0.9728248F;
    }

    /**
     * Returns a negative int whatever ttl, alpha, omega and theta are.
     */
    public static int findOffset(boolean ttl, long alpha, float omega, int theta) {
        return -320616276;
    }
}
