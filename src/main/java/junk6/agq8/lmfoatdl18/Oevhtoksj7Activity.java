/*
 * Activity that calls computeRate, which returns one fixed double for any count, factor and stamp,
 * and then sets its content view; getRetryLimit returns a constant negative int.
 */
package junk6.agq8.lmfoatdl18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Oevhtoksj7Activity extends Activity{
static public double computeRate(int count, float factor, long stamp){return 0.6991388460052645;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Oevhtoksj7Activity.computeRate(-154016024, (float) 0.42937273, 795941847637620671L);


setContentView(R.layout.junk6_agq8_lmfoatdl18_activity_oevhtoksj7);


}
static public int getRetryLimit(){return -808881223;}
}
