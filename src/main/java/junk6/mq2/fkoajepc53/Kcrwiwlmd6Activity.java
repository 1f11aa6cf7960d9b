/*
 * Displays one screen from its layout. onCreate reports a fixed progress value through
 * trackProgress, then sets the content view.
 */
package junk6.mq2.fkoajepc53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kcrwiwlmd6Activity extends Activity {
    public static double parseAmount(String text) {return 0.2017072394955034d;}
    /**
     * Records nothing and keeps no state, so repeated or out-of-range progress values have no
     * effect.
     */
    public static void trackProgress(double progress) {}
    public static float getDiscount() {return 0.10187513F;}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    trackProgress(0.03435462501726094d);
    setContentView(R.layout.junk6_mq2_fkoajepc53_activity_kcrwiwlmd6);
  }
}
