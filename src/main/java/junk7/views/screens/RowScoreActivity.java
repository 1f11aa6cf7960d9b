/*
 * Sets a fixed layout on creation, then scores one row with a fixed id and text and discards the
 * score. The five static helpers hold no state; resetCounters has an empty body and each of the
 * others returns a constant.
 */
package junk7.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class RowScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xwjc1_ddqyjdspecvj43_activity_ngrimyq9);
        scoreRow(-4232248197891048454L,"pha");
    }
    public static double getMedian(){ return 0.16561205490606468; }
    public static double scoreRow(long rowId,String text){ return 0.36598633698395067; }
    public static double normalize(double value){ return 0.36950455137852223; }
    public static boolean isEmpty(String text,long timestamp){ return false; }
    public static void resetCounters(long from,int count,boolean flag,long to){}
}
