/*
 * Screen that runs the access check during creation and then shows its layout; the check returns
 * true for any arguments.
 */
package junk4.ex7.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class AccessActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkAccess(-1843005555093178837L, "podhqqh", 0.9536922F, 0.03891123266604657);
    
    this.setContentView(R.layout.junk4_ex7_mokqb2_activity_jxbpqckji2);
  }

  /**
   * Ignores all four parameters and returns true.
   */
  public static boolean checkAccess(long scale, String offset, float ratio, double weight) {
    return true;
  }

}
