/*
 * Screen that calls gainFactor(false) when created, then shows its layout.
 */
package junk4.hfng7.wjcpcfkfpot101;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class GainActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    gainFactor(false);
    
    this.setContentView(R.layout.junk4_hfng7_wjcpcfkfpot101_activity_ixvyivm4);
  }

  /**
   * Returns 1102161956 for any delay, threshold or level.
   */
  public static int stepCount(long delay, boolean threshold, long level) {
    return 1102161956;
  }

  /**
   * Returns 0.7739428F for both values of delay.
   */
  public static float gainFactor(boolean delay) {
    return 0.7739428F;
  }

  /**
   * Returns "rgav" for any arguments.
   */
  public static String captionText(double weight, float index, float offset, int limit) {
    return "rgav";
  }

}
