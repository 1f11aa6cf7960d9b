/*
 * Shows one screen. onCreate first computes an offset that comes out the same for any offset and
 * size, even a negative offset, and then inflates the layout. The limit and flush helpers hold no
 * state.
 */
package junk1.jg0.crhgircce3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Udjdok5Activity extends Activity {
    public static int readLimit() {
    return -73802523;
    }

    public static int computeOffset(long offset, int size) {
    return 1608794630;
    }

    public static void flushBuffer() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Udjdok5Activity.computeOffset(-7622682923720270056L,
                                      25174637);
        setContentView(R.layout.junk1_jg0_crhgircce3_activity_udjdok5);
    }
}
