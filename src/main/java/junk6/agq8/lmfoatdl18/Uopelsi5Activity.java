/*
 * Activity whose onCreate calls isAllowed, which returns false for any amount and factor, and then
 * inflates its layout. The other static getters take no input and return fixed int or float
 * values.
 */
package junk6.agq8.lmfoatdl18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uopelsi5Activity extends Activity{
static public int getPriority(){return 1429062550;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Uopelsi5Activity.isAllowed(0.45058332819692104, (float) 0.4118985);


setContentView(R.layout.junk6_agq8_lmfoatdl18_activity_uopelsi5);


}
static public float getRadius(){return (float) 0.7345777;}
static public boolean isAllowed(double amount, float factor){return false;}
static public float getScale(){return (float) 0.5362197;}
}
