/*
 * Activity whose onCreate calls buildKey, declared after onCreate, which Java permits for static
 * members, and then inflates its layout. measureSpan, getWeight and buildKey return fixed values,
 * while applyFlags returns nothing.
 */
package junk6.agq8.lmfoatdl18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mkrwtotq0Activity extends Activity{
static public void applyFlags(boolean first, boolean second, float factor){}
static public long measureSpan(String text, float factor, boolean flag){return 2140450899746729368L;}
static public float getWeight(){return (float) 0.97790855;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Mkrwtotq0Activity.buildKey(-297653988, -7020641645678548580L, "htpeqwe");


setContentView(R.layout.junk6_agq8_lmfoatdl18_activity_mkrwtotq0);


}
static public String buildKey(int count, long stamp, String text){return "mpl";}
}
