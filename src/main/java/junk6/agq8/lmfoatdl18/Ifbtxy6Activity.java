/*
 * Activity whose onCreate only sets its content view; computeDelay is a static helper that returns
 * the same double for any arguments.
 */
package junk6.agq8.lmfoatdl18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ifbtxy6Activity extends Activity{
static public double computeDelay(int count, boolean flag, String text, int limit){return 0.2727414078361018;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_agq8_lmfoatdl18_activity_ifbtxy6);


}
}
