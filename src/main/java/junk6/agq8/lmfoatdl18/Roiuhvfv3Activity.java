/*
 * Activity whose onCreate calls isReady, which always returns true, and then sets its content
 * view. The remaining static getters return fixed float or long values that ignore any parameters
 * they declare.
 */
package junk6.agq8.lmfoatdl18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Roiuhvfv3Activity extends Activity{
static public float getMargin(int count, boolean flag, long stamp){return (float) 0.5485834;}
static public long getDuration(float start, float end){return 3250505185132953735L;}
static public float getPadding(){return (float) 0.5913519;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Roiuhvfv3Activity.isReady();


setContentView(R.layout.junk6_agq8_lmfoatdl18_activity_roiuhvfv3);


}
static public boolean isReady(){return true;}
}
