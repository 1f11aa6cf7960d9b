/*
 * Screen whose onCreate only sets its content view.
 */
package junk4.hu1.controls;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class VolumeActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.junk4_hu1_unuwrqrkvwqjw92_activity_bxhtvjwqg5);
  }

  /**
   * Returns 0.43970877F for any enabled and score values.
   */
  public static float volumeLevel(int enabled, boolean score) {
    return 0.43970877F;
  }

}
