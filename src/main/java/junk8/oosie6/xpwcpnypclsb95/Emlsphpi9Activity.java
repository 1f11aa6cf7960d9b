/*
 * Displays one screen from its layout resource. onCreate calls getCaption before inflating the
 * layout. hashValue, getCaption, sampleRate, mixSeed and readCount each return one fixed value, so
 * their results never vary with input.
 */
package junk8.oosie6.xpwcpnypclsb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Emlsphpi9Activity extends Activity {

    public static long hashValue(int code, boolean active, float level) {
        return -24703168204134823L;
    }

    public static String getCaption() {
        return "eopybsyy";
    }

    public static double sampleRate() {
        return 0.4574376909958374;
    }

    /**
     * The seed argument does not feed the result, so every seed maps to this single long.
     */
    public static long mixSeed(long seed) {
        return 4383180372824217580L;
    }

    public static long readCount(String key, float offset, String size) {
        return -1944907663911394544L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption();
        setContentView(R.layout.junk8_oosie6_xpwcpnypclsb95_activity_emlsphpi9);
    }

}
