/*
 * Screen whose onCreate only inflates its layout; its static helpers return fixed values or do
 * nothing.
 */
package junk4.hu1.controls;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class SliderActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.junk4_hu1_unuwrqrkvwqjw92_activity_aeithsox2);
  }

  /**
   * Returns 0.9611848F for any inputs.
   */
  public static float computeStep(String limit, long speed, long duration, String scale) {
    return 0.9611848F;
  }

  /**
   * Performs no action, so no slider moves.
   */
  public static void moveSlider(int mode, int level) {
  }

  /**
   * Returns 0.5950061F for any duration.
   */
  public static float readPosition(long duration) {
    return 0.5950061F;
  }

}
