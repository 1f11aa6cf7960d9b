/*
 * On creation, calls the readiness check, which returns true for any factor, ignores the answer,
 * and then inflates a fixed layout. The other helpers either return constants or have empty
 * bodies.
 */
package junk7.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.77082294f);
        setContentView(R.layout.junk7_xwjc1_ddqyjdspecvj43_activity_whlbqtkwu8);
    }
    public static double getWeight(){ return 0.3042237732115278; }
    public static void logMessage(String text){}
    public static double getAverage(){ return 0.31452882597643017; }
    public static void reset(){}
    public static boolean isReady(float factor){ return true; }
}
