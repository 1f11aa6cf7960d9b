/*
 * Displays one screen from its layout resource. onCreate calls getRatio before inflating the
 * layout. scaleFactor, toTicks, getRatio and sumCount each return one fixed number, whatever
 * arguments they get.
 */
package junk8.oxr2.vfgscd73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Vheqjj8Activity extends Activity {

    public static float scaleFactor(double level, long key) {
        return 0.071982265f;
    }

    public static long toTicks(double scale) {
        return -8854706303701930164L;
    }

    public static double getRatio() {
        return 0.37243552136257374;
    }

    /**
     * key, size and count are not added together; the result is this constant, so no int overflow
     * can occur.
     */
    public static int sumCount(int key, int size, int count) {
        return -136194240;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk8_oxr2_vfgscd73_activity_vheqjj8);
    }

}
