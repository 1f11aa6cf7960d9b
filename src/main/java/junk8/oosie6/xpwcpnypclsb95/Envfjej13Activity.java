/*
 * Displays one screen from its layout resource. onCreate calls buildTag with three literal
 * numbers, and buildTag returns the same short string literal for any level, threshold or weight.
 */
package junk8.oosie6.xpwcpnypclsb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Envfjej13Activity extends Activity {

    public static String buildTag(float level, double threshold, double weight) {
        return "awt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.968282f, 0.25743709637552137, 0.6020012881703186);
        setContentView(R.layout.junk8_oosie6_xpwcpnypclsb95_activity_envfjej13);
    }

}
