/*
 * Activity whose onCreate calls getTicks with a stamp and two ints before setting its content
 * view; getTicks and getFactorFor return constants regardless of arguments, and flushBuffer
 * returns nothing.
 */
package junk6.bfxmh0.hjwhyda57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wqojruq0Activity extends Activity{
static public double getFactorFor(float factor, int count, boolean flag){return 0.5823694051835901;}
static public long getTicks(long stamp, int start, int end){return 3303166327588203910L;}
static public void flushBuffer(boolean flag){}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Wqojruq0Activity.getTicks(-1410227291788736448L, 105914838, 1708804618);


setContentView(R.layout.junk6_bfxmh0_hjwhyda57_activity_wqojruq0);


}
}
