/*
 * Activity holding static helpers that each return a constant regardless of input; onCreate calls
 * formatLabel and then sets its content view from the layout named after its package and class.
 */
package junk5.xhcd1.jjyut11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nbrvgehu4Activity extends Activity{
static public boolean isEnabled(long start, float factor, long end, double amount){return true;}
static public String formatLabel(boolean flag, long stamp){return "cdemmplpmy";}
static public int getBadgeCount(){return -1326906540;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Nbrvgehu4Activity.formatLabel(false, 4752585920712316572L);


setContentView(R.layout.junk5_xhcd1_jjyut11_activity_nbrvgehu4);


}
}
