/*
 * Displays one screen from its layout. onCreate looks up a label for a fixed code through
 * labelForCode, drops it, then sets the content view.
 */
package junk6.kwnci4.gsgtbsusk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rckwgyu7Activity extends Activity {
    public static boolean isPositive(double value) {return true;}

    /**
     * Returns the same label for every code, negative codes included.
     */
    public static String labelForCode(int code) {return "xpkwpk";}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
labelForCode(-1513365628);
    setContentView(R.layout.junk6_kwnci4_gsgtbsusk35_activity_rckwgyu7);
  }
}
