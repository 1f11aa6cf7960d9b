/*
 * Screen that calls brightnessLevel in onCreate before inflating its layout.
 */
package junk4.hu1.controls;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class BrightnessActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    brightnessLevel();
    
    this.setContentView(R.layout.junk4_hu1_unuwrqrkvwqjw92_activity_cnvqmvfg7);
  }

  /**
   * Returns true for any arguments.
   */
  public static boolean isBright(float score, int delay, float label) {
    return true;
  }

  /**
   * Takes no input and returns 7175597254598914191L.
   */
  public static long brightnessLevel() {
    return 7175597254598914191L;
  }

}
