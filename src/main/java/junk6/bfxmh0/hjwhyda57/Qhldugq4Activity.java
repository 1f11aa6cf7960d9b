/*
 * Activity that sets its content view and afterwards calls getStep; getStep and getToken each
 * return one fixed number, whatever flag, count, factor or text they receive.
 */
package junk6.bfxmh0.hjwhyda57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qhldugq4Activity extends Activity{
static public long getToken(boolean flag, int count, String text){return -8521512466044413014L;}
static public int getStep(float factor, int count){return 500184475;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_bfxmh0_hjwhyda57_activity_qhldugq4);

Qhldugq4Activity.getStep((float) 0.4493943, -876258099);


}
}
