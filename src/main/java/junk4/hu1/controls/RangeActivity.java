/*
 * Screen that calls applyRange with fixed arguments on creation and then inflates its layout.
 */
package junk4.hu1.controls;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class RangeActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyRange(0.41492707F, 0.27256936F, "fwd", -2093682041);
    
    this.setContentView(R.layout.junk4_hu1_unuwrqrkvwqjw92_activity_turqroqls4);
  }

  /**
   * Performs no action, so nothing is applied.
   */
  public static void applyRange(float enabled, float threshold, String label, int mode) {
  }

  /**
   * Returns -1686855113 for any width and score.
   */
  public static int rangeIndex(double width, boolean score) {
    return -1686855113;
  }

  /**
   * Returns "qqfdjlrk" for any label.
   */
  public static String rangeLabel(float label) {
    return "qqfdjlrk";
  }

  /**
   * Returns true for any inputs.
   */
  public static boolean isLocked(double level, boolean ratio, int count) {
    return true;
  }

}
