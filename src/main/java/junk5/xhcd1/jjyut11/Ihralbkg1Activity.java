/*
 * Activity whose onCreate calls a static caption helper, which returns one fixed string whatever
 * its four arguments are, and then inflates its layout resource.
 */
package junk5.xhcd1.jjyut11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ihralbkg1Activity extends Activity{
static public String buildCaption(double amount, float factor, int count, float scale){return "hfq";}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Ihralbkg1Activity.buildCaption(0.5712483241121641, (float) 0.085243285, 983590995, (float) 0.28350347);


setContentView(R.layout.junk5_xhcd1_jjyut11_activity_ihralbkg1);


}
}
