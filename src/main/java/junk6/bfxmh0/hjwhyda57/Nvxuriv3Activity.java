/*
 * Activity that calls getRatio with two long arguments before inflating its layout. getRatio
 * returns the same double for any start and end, and getLevel, buildHint and getCapacity also
 * return fixed values independent of input.
 */
package junk6.bfxmh0.hjwhyda57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Nvxuriv3Activity extends Activity{
static public double getLevel(){return 0.9478546699921451;}
static public String buildHint(long stamp, boolean first, boolean second, float factor){return "cetcr";}
static public int getCapacity(boolean flag, long stamp){return 1955496391;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Nvxuriv3Activity.getRatio(-8162482997382682780L, 4079012920041545030L);


setContentView(R.layout.junk6_bfxmh0_hjwhyda57_activity_nvxuriv3);


}
static public double getRatio(long start, long end){return 0.890265564952884;}
}
