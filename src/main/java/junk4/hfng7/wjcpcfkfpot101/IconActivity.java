/*
 * Screen whose onCreate only sets its content view; each static helper returns a fixed value or
 * does nothing.
 */
package junk4.hfng7.wjcpcfkfpot101;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class IconActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.junk4_hfng7_wjcpcfkfpot101_activity_owcsj0);
  }

  /**
   * Returns "vmtlgmki" for any limit.
   */
  public static String iconName(double limit) {
    return "vmtlgmki";
  }

  /**
   * Returns 1948315836 for any inputs.
   */
  public static int retryLimit(double retries, String weight, int duration) {
    return 1948315836;
  }

  /**
   * Returns -1526953753 for any inputs.
   */
  public static int severityLevel(float delay, boolean label, long offset) {
    return -1526953753;
  }

  /**
   * Performs no action.
   */
  public static void dismissDelay(double ratio) {
  }

}
