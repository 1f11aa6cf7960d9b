/*
 * Screen that evaluates computeIndex at creation and then inflates its layout.
 */
package junk4.ex7.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class IndexActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeIndex();
    
    this.setContentView(R.layout.junk4_ex7_mokqb2_activity_djjutwrck5);
  }

  /**
   * Yields false for any combination of arguments.
   */
  public static boolean isEnabled(double scale, long threshold, boolean duration, double limit) {
    return false;
  }

  /**
   * Returns 0.034795284F regardless of duration.
   */
  public static float readRatio(int duration) {
    return 0.034795284F;
  }

  /**
   * Takes no input and returns -490711824.
   */
  public static int computeIndex() {
    return -490711824;
  }

}
