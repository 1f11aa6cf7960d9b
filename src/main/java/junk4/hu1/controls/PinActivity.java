/*
 * Screen that calls isPinned with a fixed value during creation, then sets its content view.
 */
package junk4.hu1.controls;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class PinActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isPinned(7944877083680792395L);
    
    this.setContentView(R.layout.junk4_hu1_unuwrqrkvwqjw92_activity_symmgdfn1);
  }

  /**
   * Returns false for every ratio.
   */
  public static boolean isPinned(long ratio) {
    return false;
  }

  /**
   * Returns true for any scale and string, null included, since neither is read.
   */
  public static boolean isValidScale(float scale, String enabled) {
    return true;
  }

  /**
   * Returns "dsmsnvurha" for any inputs.
   */
  public static String scaleLabel(double zoom, float score, double label) {
    return "dsmsnvurha";
  }

  /**
   * Returns false for every int.
   */
  public static boolean isZoomed(int enabled) {
    return false;
  }

}
