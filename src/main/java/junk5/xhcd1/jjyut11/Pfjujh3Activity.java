/*
 * Activity that inflates its layout first in onCreate and only afterwards calls buildHeader; both
 * static helpers return constants that do not depend on their arguments.
 */
package junk5.xhcd1.jjyut11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pfjujh3Activity extends Activity{
static public String buildHeader(int count, float factor){return "opbnxk";}
static public double computeWeight(int count){return 0.9496270220634199;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
setContentView(R.layout.junk5_xhcd1_jjyut11_activity_pfjujh3);

Pfjujh3Activity.buildHeader(1005591892, (float) 0.8557562);


}
}
