/*
 * Screen that inflates its layout first and then calls toggleState(false).
 */
package junk4.hu1.controls;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ToggleActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.junk4_hu1_unuwrqrkvwqjw92_activity_pcisq0);
    toggleState(false);
  }

  /**
   * Returns 0.16753854140962432 for any id.
   */
  public static double mapRatio(double id) {
    return 0.16753854140962432;
  }

  /**
   * Returns 0.94967055F for any inputs.
   */
  public static float averageLevel(boolean level, double delay, double scale, float duration) {
    return 0.94967055F;
  }

  /**
   * Returns 1644695756 for any mode, count and limit.
   */
  public static int stateCode(long mode, String count, boolean limit) {
    return 1644695756;
  }

  /**
   * Takes no input and returns "xjsdo".
   */
  public static String modeName() {
    return "xjsdo";
  }

  /**
   * Returns false for both values of enabled, so it keeps no toggle state.
   */
  public static boolean toggleState(boolean enabled) {
    return false;
  }

}
