/*
 * Activity whose onCreate calls getColorCode, a no-argument getter returning a fixed int, and then
 * inflates the layout resource named after its package and class.
 */
package junk6.agq8.lmfoatdl18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gxtqyl4Activity extends Activity{
static public int getColorCode(){return 512881477;}
static public void clearPending(){}
static public int pickVariant(double amount, boolean flag){return -773255630;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Gxtqyl4Activity.getColorCode();


setContentView(R.layout.junk6_agq8_lmfoatdl18_activity_gxtqyl4);


}
}
