/*
 * On creation, calls the edge description helper with fixed arguments, drops the string it
 * returns, and then sets a fixed layout. The five static helpers are independent: each returns its
 * own constant and reads neither its arguments nor any field.
 */
package junk7.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class EdgeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeEdge(true,0.34118187f,false,0.33005366123766955);
        setContentView(R.layout.junk7_xwjc1_ddqyjdspecvj43_activity_luhiugyj4);
    }
    public static String describeEdge(boolean flag,float factor,boolean otherFlag,double value){ return "tbkctdwf"; }
    public static long nextId(double value,String text,String other,float factor){ return 8540952875292092916L; }
    public static String getPrefix(int count,long timestamp){ return "nst"; }
    public static double getDefaultRate(){ return 0.21770834166652264; }
    public static String formatRange(float factor,int count,long from,long to){ return "lvp"; }
}
