/*
 * Displays one screen from its layout resource. onCreate calls blendRatio and then sets the
 * content view. nextToken, formatKey and blendRatio each return one literal, whatever their
 * arguments.
 */
package junk8.oosie6.xpwcpnypclsb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Lmddh8Activity extends Activity {

    public static void resetLevel(float padding) {
        
    }

    public static long nextToken(boolean hidden, double level) {
        return 4657319040087410682L;
    }

    public static String formatKey(long scale, String key) {
        return "wlqlmno";
    }

    /**
     * Neither weight nor level affects the result; any pair of floats returns this one float.
     */
    public static float blendRatio(float weight, float level) {
        return 0.4588616f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio(0.5843445f, 0.30205142f);
        setContentView(R.layout.junk8_oosie6_xpwcpnypclsb95_activity_lmddh8);
    }

}
