/*
 * Screen that calls headingText(true) during onCreate and then inflates its layout.
 */
package junk4.hfng7.wjcpcfkfpot101;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class HeadingActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    headingText(true);
    
    this.setContentView(R.layout.junk4_hfng7_wjcpcfkfpot101_activity_nkfwumx5);
  }

  /**
   * Returns "hkrcvumc" for both values of delay.
   */
  public static String headingText(boolean delay) {
    return "hkrcvumc";
  }

  /**
   * Returns "ibjpuyncaq" whatever mode and enabled are.
   */
  public static String bodyText(boolean mode, boolean enabled) {
    return "ibjpuyncaq";
  }

}
