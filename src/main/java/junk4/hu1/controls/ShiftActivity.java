/*
 * Screen that calls shiftValue with fixed arguments during onCreate, then shows its layout.
 */
package junk4.hu1.controls;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ShiftActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    shiftValue(4983735538969881243L, false, 0.017917454F);
    
    this.setContentView(R.layout.junk4_hu1_unuwrqrkvwqjw92_activity_lhcvm6);
  }

  /**
   * Returns 6509085276861640263L; no shift of the arguments takes place.
   */
  public static long shiftValue(long enabled, boolean ratio, float weight) {
    return 6509085276861640263L;
  }

  /**
   * Returns "qfis" for any offset and period.
   */
  public static String speedLabel(int offset, double period) {
    return "qfis";
  }

}
