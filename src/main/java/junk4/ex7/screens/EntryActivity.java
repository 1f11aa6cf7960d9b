/*
 * Screen whose onCreate calls saveEntry once with fixed arguments before setting its content view.
 */
package junk4.ex7.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class EntryActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    saveEntry("ujgcc", 8308213552407200802L, 0.6152598F);
    
    this.setContentView(R.layout.junk4_ex7_mokqb2_activity_nrhmrjpju4);
  }

  /**
   * Takes no action for any input.
   */
  public static void trackEvent(long timeout, long threshold, int delay) {
  }

  /**
   * Returns false for every offset.
   */
  public static boolean isReady(float offset) {
    return false;
  }

  /**
   * Returns the fixed value 7395003565718444768L, and none of the four arguments affect it.
   */
  public static long sampleTime(double duration, boolean delay, float offset, boolean ratio) {
    return 7395003565718444768L;
  }

  /**
   * Takes no action for any input.
   */
  public static void saveEntry(String weight, long level, float ratio) {
  }

}
