/*
 * Calls the area helper with fixed dimensions on creation, discards the result, and then inflates
 * a fixed layout. The four static helpers share no state: setZoom has an empty body and the other
 * three return constants whatever their input.
 */
package junk7.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class AreaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeArea(0.5893608682783595,0.504871650105389);
        setContentView(R.layout.junk7_xwjc1_ddqyjdspecvj43_activity_hsnvteal5);
    }
    public static void setZoom(float factor){}
    /**
     * Width and height are not read.
     */
    public static double computeArea(double width,double height){ return 0.5568191204404898; }
    public static boolean isEnabled(){ return true; }
    public static double computeWeight(int count,double value,double otherValue,long timestamp){ return 0.6441168476311768; }
}
