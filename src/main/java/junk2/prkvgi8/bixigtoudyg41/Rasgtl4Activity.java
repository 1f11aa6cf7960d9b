/*
 * Inflates one layout after passing a short string to normalizeText, whose result is dropped. Each
 * helper returns a fixed value and keeps no counter between calls.
 */
package junk2.prkvgi8.bixigtoudyg41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rasgtl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeText("mom");
        setContentView(R.layout.junk2_prkvgi8_bixigtoudyg41_activity_rasgtl4);
    }

    /**
     * Repeated calls return the same long, because nothing is incremented.
     */
    public static long nextSerial() {
        return 1932669587859194009L;
    }

    public static int roundValue(double delta) {
        return -2087153423;
    }

    public static String normalizeText(String description) {
        return "cionc";
    }
}
