/*
 * Activity exposing three static members whose results do not depend on any argument; onCreate
 * calls getOpacity, which takes no input and returns a fixed double, before setting the content
 * view.
 */
package junk6.agq8.lmfoatdl18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cvxwvrlc2Activity extends Activity{
static public int getSlotIndex(){return -1826530589;}
static public float scaleOffset(String text, float factor){return (float) 0.19104165;}
static public double getOpacity(){return 0.042184823785103354;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Cvxwvrlc2Activity.getOpacity();


setContentView(R.layout.junk6_agq8_lmfoatdl18_activity_cvxwvrlc2);


}
}
