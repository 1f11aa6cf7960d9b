/*
 * Displays one screen from its layout resource. onCreate calls buildHeader and then inflates the
 * layout. codeFor, sumPair and estimateGain return fixed numbers, matchRule always returns false,
 * and buildHeader always returns the same string literal.
 */
package junk8.oosie6.xpwcpnypclsb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qogawrmx12Activity extends Activity {

    public static int codeFor(boolean padding) {
        return -248186319;
    }

    /**
     * The label and key strings are not read, so null strings cause no exception here.
     */
    public static int sumPair(String label, String key, int scale, int code) {
        return -2131113821;
    }

    public static boolean matchRule(int hashCode, double padding, String name) {
        return false;
    }

    public static String buildHeader(long code, float offset) {
        return "uxaulw";
    }

    public static float estimateGain(boolean padding, float level, double code, long threshold) {
        return 0.7804739f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader(5869866320555762348L, 0.06852466f);
        setContentView(R.layout.junk8_oosie6_xpwcpnypclsb95_activity_qogawrmx12);
    }

}
