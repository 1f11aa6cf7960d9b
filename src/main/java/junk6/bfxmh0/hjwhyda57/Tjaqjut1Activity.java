/*
 * Activity that calls getWeightFor with a string literal and then inflates its layout.
 * getWeightFor, getBorder and isExpired return fixed values, with isExpired true for any stamp;
 * resetCounter and setMultiplier return nothing.
 */
package junk6.bfxmh0.hjwhyda57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Tjaqjut1Activity extends Activity{
static public double getWeightFor(String text){return 0.17781943816361434;}
static public void resetCounter(int count){}
static public void setMultiplier(float factor){}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Tjaqjut1Activity.getWeightFor("oojubptbk");


setContentView(R.layout.junk6_bfxmh0_hjwhyda57_activity_tjaqjut1);


}
static public float getBorder(int count){return (float) 0.43328267;}
static public boolean isExpired(long stamp){return true;}
}
