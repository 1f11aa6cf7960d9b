/*
 * Activity that, on creation, calls a static helper returning a fixed string and then sets its
 * content view from its own layout resource.
 */
package junk5.xhcd1.jjyut11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ewwyn0Activity extends Activity{
static public String buildTitle(double amount, float factor){return "oufwukcdmt";}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Ewwyn0Activity.buildTitle(0.5741081974080929, (float) 0.35531348);


setContentView(R.layout.junk5_xhcd1_jjyut11_activity_ewwyn0);


}
static public void reset(){}
}
