/*
 * On creation, checks visibility with fixed arguments, ignores the result, and then shows a fixed
 * layout.
 */
package junk7.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class VisibilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(-71998024,0.692117f,0.049200416f,true);
        setContentView(R.layout.junk7_xwjc1_ddqyjdspecvj43_activity_awujis3);
    }
    public static float getRatio(String text,String other,int count,long timestamp){ return 0.028342485f; }
    /**
     * Takes no input and returns one fixed negative int.
     */
    public static int getSampleCount(){ return -1450265830; }
    /**
     * Returns true for every input; the count, coordinates and flag are not read.
     */
    public static boolean isVisible(int count,float x,float y,boolean flag){ return true; }
}
