/*
 * Screen that calls blendAmount during creation, before its layout is inflated, and otherwise only
 * displays that layout.
 */
package junk4.ex7.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class BlendActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    blendAmount("nlexm", 0.06944476192348226, 0.03964883F, true);
    
    this.setContentView(R.layout.junk4_ex7_mokqb2_activity_msberuiyq1);
  }

  /**
   * Returns 0.4080785616863867 whatever arguments it gets.
   */
  public static double blendAmount(String offset, double ratio, float threshold, boolean enabled) {
    return 0.4080785616863867;
  }

  /**
   * Returns 0.39628154F for any limit.
   */
  public static float normalizeValue(double limit) {
    return 0.39628154F;
  }

}
