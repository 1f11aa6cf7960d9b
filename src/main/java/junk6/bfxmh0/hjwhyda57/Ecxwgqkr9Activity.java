/*
 * Activity that calls buildPath before setContentView; buildPath, like the other static helpers
 * declared after onCreate, returns a literal. getCount and getOffsetMs return fixed negative
 * numbers, getSpeed returns a fixed float, and isActive returns true for any text and flag.
 */
package junk6.bfxmh0.hjwhyda57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ecxwgqkr9Activity extends Activity{
static public int getCount(){return -2085421490;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Ecxwgqkr9Activity.buildPath(true, 141636828, (float) 0.8647977, 713723070);


setContentView(R.layout.junk6_bfxmh0_hjwhyda57_activity_ecxwgqkr9);


}
static public String buildPath(boolean flag, int count, float factor, int limit){return "wknmi";}
static public long getOffsetMs(double amount, String text){return -8256963606791691091L;}
static public float getSpeed(String text, float factor){return (float) 0.16902846;}
static public boolean isActive(String text, boolean flag){return true;}
}
