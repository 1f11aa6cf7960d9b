/*
 * Screen that calls computeOffset with fixed arguments during creation and then shows its layout.
 */
package junk4.ex7.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class OffsetActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeOffset(0.16761559F, "ksbdmnkr", -1102834852);
    
    this.setContentView(R.layout.junk4_ex7_mokqb2_activity_iqytfsl9);
  }

  /**
   * Returns -81843374 for any limit, level or count.
   */
  public static int computeOffset(float limit, String level, int count) {
    return -81843374;
  }

  /**
   * Returns the constant 7559167802421754364L.
   */
  public static long readTimeout() {
    return 7559167802421754364L;
  }

  /**
   * Returns -8812081635328245207L for every ratio.
   */
  public static long hashValue(int ratio) {
    return -8812081635328245207L;
  }

  /**
   * Returns 0.3849871036001399 whatever the four arguments are.
   */
  public static double weightedRatio(double scale, float level, long duration, double delay) {
    return 0.3849871036001399;
  }

}
