/*
 * Activity whose onCreate does nothing besides the superclass call and setContentView with its own
 * layout. Its static helpers return fixed float or string values for any arguments, except
 * touchStamp, which returns nothing.
 */
package junk6.bfxmh0.hjwhyda57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Akyirvqs2Activity extends Activity{
static public void touchStamp(long stamp){}
static public float getLimitRatio(long stamp, String text){return (float) 0.57702625;}
static public String buildMessage(String text, boolean flag, double amount){return "jtvuiafjk";}
static public float getAlpha(boolean flag, float factor){return (float) 0.44594008;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);

setContentView(R.layout.junk6_bfxmh0_hjwhyda57_activity_akyirvqs2);




}
}
