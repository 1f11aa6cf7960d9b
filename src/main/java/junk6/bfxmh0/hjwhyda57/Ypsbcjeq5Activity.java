/*
 * Activity that calls getFraction, a no-argument getter returning a fixed double, and then sets
 * its content view. buildLabel returns a literal, isInRange returns false for any bounds, and
 * getCode returns one fixed int.
 */
package junk6.bfxmh0.hjwhyda57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ypsbcjeq5Activity extends Activity{
static public String buildLabel(boolean first, boolean second, String text, double amount){return "kagjfp";}
static public boolean isInRange(int count, float factor, double low, double high){return false;}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Ypsbcjeq5Activity.getFraction();


setContentView(R.layout.junk6_bfxmh0_hjwhyda57_activity_ypsbcjeq5);


}
static public double getFraction(){return 0.6625495534509429;}
static public int getCode(double amount){return -392178810;}
}
