/*
 * Activity that sets its content view and then calls buildSuffix. All five static helpers return
 * literals: two strings, two booleans fixed at true and false, and one float threshold, so no
 * result depends on its arguments.
 */
package junk6.agq8.lmfoatdl18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Iukwjbqe8Activity extends Activity{
static public String buildTag(boolean first, boolean second, float factor, long stamp){return "ubhqgfeipw";}
static public String buildSuffix(float factor, long stamp, boolean flag){return "hfbeng";}
static public boolean isVisible(long stamp, boolean flag){return true;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_agq8_lmfoatdl18_activity_iukwjbqe8);

Iukwjbqe8Activity.buildSuffix((float) 0.8559584, 3561083911313195177L, false);


}
static public float getThreshold(){return (float) 0.7484132;}
static public boolean isLocked(){return false;}
}
