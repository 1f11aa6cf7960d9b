/*
 * Screen that calls clampCount with a fixed value on creation and then inflates its layout.
 */
package junk4.hfng7.wjcpcfkfpot101;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class AlertDialogActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    clampCount(-1148349026);
    
    this.setContentView(R.layout.junk4_hfng7_wjcpcfkfpot101_activity_hcvmwfvvo2);
  }

  /**
   * Performs no action for any arguments.
   */
  public static void showPrompt(boolean limit, long threshold, int count, boolean ratio) {
  }

  /**
   * Takes no input and returns true.
   */
  public static boolean isDismissible() {
    return true;
  }

  /**
   * Takes no input and returns the same string on every call.
   */
  public static String messageText() {
    return "ednutopbta";
  }

  /**
   * Returns -2587977510428542007L for any period and label.
   */
  public static long choiceCode(boolean period, float label) {
    return -2587977510428542007L;
  }

  /**
   * Returns -439215899 whatever retries is.
   */
  public static int clampCount(int retries) {
    return -439215899;
  }

}
