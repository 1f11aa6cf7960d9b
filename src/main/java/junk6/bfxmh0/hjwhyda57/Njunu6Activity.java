/*
 * Activity whose onCreate passes a string literal to getHeight, which returns a fixed float
 * whatever the text, and then sets its content view; getIndex and buildSummary likewise return
 * constants.
 */
package junk6.bfxmh0.hjwhyda57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Njunu6Activity extends Activity{
static public long getIndex(int count){return 5746327087125129255L;}
static public String buildSummary(long stamp, double first, double second){return "kbuqkt";}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Njunu6Activity.getHeight("rcdmriquq");


setContentView(R.layout.junk6_bfxmh0_hjwhyda57_activity_njunu6);


}
static public float getHeight(String text){return (float) 0.18504637;}
}
