/*
 * Displays one screen from its layout. onCreate calls applyDelay with fixed start, factor and end
 * values before setting the content view.
 */
package junk6.mnkb9.vhdjk99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bhotlyf1Activity extends Activity {
    /**
     * Returns at once, so inflating the layout is never held back, whatever start, factor and end
     * are.
     */
    public static void applyDelay(long start, float factor, long end) {}

    public static long resolveOffset(long base, String key) {return 1409602463885535066L;}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyDelay(-5237143695973164134L,0.74919796F,-4292860814347841988L);
    setContentView(R.layout.junk6_mnkb9_vhdjk99_activity_bhotlyf1);
  }
}
