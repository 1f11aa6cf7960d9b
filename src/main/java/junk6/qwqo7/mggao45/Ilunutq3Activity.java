/*
 * Calls an empty configuration helper before inflating the layout, so the name, flag and two long
 * bounds it receives have no effect. The other helpers return constants or do nothing.
 */
package junk6.qwqo7.mggao45;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ilunutq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureRun("uvvvsw", true, -1087095174574454328L, -5288999408775100051L);
        setContentView(R.layout.junk6_qwqo7_mggao45_activity_ilunutq3);
    }

    public static void configureRun(String name, boolean enabled, long start, long end) {}

    public static void recordMetric(String name, double value) {}

    public static String wrapText(String text) {
        return "bndosrqyt";
    }

    public static int readCount() {
        return -2124021805;
    }

    /**
     * Returns the same long for every seed.
     */
    public static long mixSeed(long seed) {
        return 6507596120114285029L;
    }
}
