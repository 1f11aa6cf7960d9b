/*
 * Screen that calls computeSeed with a fixed offset when created, then inflates its layout.
 */
package junk4.ex7.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class SeedActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeSeed(-3536590937636520134L);
    
    this.setContentView(R.layout.junk4_ex7_mokqb2_activity_bjqgnrt0);
  }

  /**
   * Does nothing with its arguments.
   */
  public static void logMetrics(double threshold, double ratio, long duration, long limit) {
  }

  /**
   * Returns 0.8816280798571261 for any seed.
   */
  public static double scaleFactor(int seed) {
    return 0.8816280798571261;
  }

  /**
   * Returns -6278683873603690137L whatever offset is given.
   */
  public static long computeSeed(long offset) {
    return -6278683873603690137L;
  }

}
