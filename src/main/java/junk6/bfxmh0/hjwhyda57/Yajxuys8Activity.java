/*
 * Activity whose onCreate only calls the superclass and inflates its layout; getGain and
 * getStartTime are static helpers returning fixed float and long values.
 */
package junk6.bfxmh0.hjwhyda57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Yajxuys8Activity extends Activity{
static public float getGain(){return (float) 0.26619196;}
static public long getStartTime(String text, float factor){return -1506286255566153662L;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);

setContentView(R.layout.junk6_bfxmh0_hjwhyda57_activity_yajxuys8);




}
}
