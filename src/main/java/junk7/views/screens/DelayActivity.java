/*
 * Sets a fixed layout on creation, then calls the delay helper and drops its long result. Each of
 * the five static helpers either returns a constant or has an empty body, and none reads its
 * arguments or any shared field.
 */
package junk7.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xwjc1_ddqyjdspecvj43_activity_rroulhx6);
        getDelay(false,true,0.33337396f);
    }
    public static int getIndex(double value,String text,boolean flag,double otherValue){ return -1454921402; }
    public static int parseLevel(String text){ return 1543638996; }
    public static long getDelay(boolean flag,boolean otherFlag,float factor){ return 3690834639649883082L; }
    public static void showTip(String text,String other){}
    public static void clearCache(){}
}
