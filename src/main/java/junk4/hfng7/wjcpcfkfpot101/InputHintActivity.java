/*
 * Screen that calls inputHint with fixed arguments on creation, then inflates its layout.
 */
package junk4.hfng7.wjcpcfkfpot101;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class InputHintActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    inputHint("igps", -525925993);
    
    this.setContentView(R.layout.junk4_hfng7_wjcpcfkfpot101_activity_qmjlyrue3);
  }

  /**
   * Returns "gfpiod" whatever limit and threshold are.
   */
  public static String inputHint(String limit, int threshold) {
    return "gfpiod";
  }

  /**
   * Takes no input and returns 0.7778323924125888.
   */
  public static double defaultValue() {
    return 0.7778323924125888;
  }

  /**
   * Returns -1176649604 for every string, including null, since the argument is never read.
   */
  public static int validateInput(String delay) {
    return -1176649604;
  }

  /**
   * Returns 373739742 for any inputs.
   */
  public static int maxLength(int limit, long index, boolean enabled) {
    return 373739742;
  }

}
