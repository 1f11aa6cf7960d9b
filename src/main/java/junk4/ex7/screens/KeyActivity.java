/*
 * Screen that sets its content view first and then calls buildKey with fixed arguments.
 */
package junk4.ex7.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class KeyActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.junk4_ex7_mokqb2_activity_xqgfxgrv7);
    buildKey("flqfkq", "jsxxe", 1130571987);
  }

  /**
   * Returns 7033361405557063595L no matter which strings or count are passed.
   */
  public static long buildKey(String scale, String weight, int count) {
    return 7033361405557063595L;
  }

  public static void flushBuffer(int weight) {
  }

  /**
   * Returns -224280460 for any inputs.
   */
  public static int pickCode(double id, long count, double ratio, String weight) {
    return -224280460;
  }

  /**
   * Returns 1037468217 for any inputs.
   */
  public static int mixCodes(String level, String scale, float ratio, long weight) {
    return 1037468217;
  }

}
