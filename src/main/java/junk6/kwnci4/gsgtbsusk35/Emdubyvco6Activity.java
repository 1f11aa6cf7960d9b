/*
 * Displays one screen from its layout resource. onCreate runs a checksum helper, discards its
 * result, then inflates the layout.
 */
package junk6.kwnci4.gsgtbsusk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Emdubyvco6Activity extends Activity {
    public static void logMessage(String msg) {}

    /**
     * Returns one fixed value whatever the seed, factor, offset or length, so the call in onCreate
     * has no effect.
     */
    public static int calculateChecksum(long seed, double factor, int offset, int length) {return 945543872;}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
calculateChecksum(-5581347981056003383L,4.565132886380474E-2d,-318224910,-9785802);
    setContentView(R.layout.junk6_kwnci4_gsgtbsusk35_activity_emdubyvco6);
  }
}
