/*
 * Activity with three static helpers returning fixed float, long and String values; onCreate calls
 * scaleRatio before setContentView, so the layout is inflated only after that call returns.
 */
package junk5.xhcd1.jjyut11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Oindmiss2Activity extends Activity{
static public float scaleRatio(long first, boolean flag, long second, long third){return (float) 0.51455265;}
static public long readTimestamp(float factor, int count){return -7657170778885862574L;}
static public String describeState(boolean flag, double amount){return "ngunwsl";}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Oindmiss2Activity.scaleRatio(2977210003194815637L, false, 7349260510964616397L, 593605801761281263L);


setContentView(R.layout.junk5_xhcd1_jjyut11_activity_oindmiss2);


}
}
