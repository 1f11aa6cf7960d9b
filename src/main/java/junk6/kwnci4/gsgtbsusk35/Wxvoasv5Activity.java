/*
 * Displays one screen from its layout. onCreate asks describeLevel for a description, ignores it,
 * then sets the content view.
 */
package junk6.kwnci4.gsgtbsusk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wxvoasv5Activity extends Activity {
    public static void flushBuffer() {}

    /**
     * Ignores verbose and the numeric inputs; the returned text is the same for every combination.
     */
    public static String describeLevel(int level, double ratio, boolean verbose, float scale) {return "ama";}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
describeLevel(1152860565,0.7360685181182174d,true,0.43028986F);
    setContentView(R.layout.junk6_kwnci4_gsgtbsusk35_activity_wxvoasv5);
  }
}
