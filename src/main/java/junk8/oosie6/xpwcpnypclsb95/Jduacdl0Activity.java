/*
 * Displays one screen from its layout resource. onCreate calls pushSample with four literal
 * arguments before setting the content view.
 */
package junk8.oosie6.xpwcpnypclsb95;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jduacdl0Activity extends Activity {

    public static void pushSample(double size, float level, double weight, long offset) {
        
    }

    /**
     * None of delta, level, size or scale is read, so any combination returns this constant.
     */
    public static double weighAverage(double delta, double level, float size, float scale) {
        return 0.7608217036794162;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushSample(0.4030171666963065, 0.36200613f, 0.1572033093958849, -2417371064467724178L);
        setContentView(R.layout.junk8_oosie6_xpwcpnypclsb95_activity_jduacdl0);
    }

}
