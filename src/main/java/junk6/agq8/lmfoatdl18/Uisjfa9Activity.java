/*
 * Activity that inflates its layout first and then calls getBias; both static getters take no
 * arguments and return fixed doubles.
 */
package junk6.agq8.lmfoatdl18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uisjfa9Activity extends Activity{
static public double getFactor(){return 0.832375164201972;}
static public double getBias(){return 0.840003469604888;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_agq8_lmfoatdl18_activity_uisjfa9);

Uisjfa9Activity.getBias();


}
}
