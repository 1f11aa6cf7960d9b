/*
 * Screen that calls indexOfScale once in onCreate, before inflating its layout.
 */
package junk4.ex7.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ScaleActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    indexOfScale(0.8896646F);
    
    this.setContentView(R.layout.junk4_ex7_mokqb2_activity_lxnxifchv6);
  }

  /**
   * Its body is empty, so it changes no state.
   */
  public static void resetState() {
  }

  /**
   * Returns 2001725550 for any ratio.
   */
  public static int indexOfScale(float ratio) {
    return 2001725550;
  }

}
