/*
 * Displays one screen from its layout. onCreate calls getBrightness, which returns a constant
 * float, then sets the content view. computeDuration, readAlpha and pickColor are not called here,
 * and they also return constants.
 */
package junk6.mnkb9.vhdjk99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kldst7Activity extends Activity {
    public static long computeDuration(float speed, String unit) {return 5126680572174501335L;}
    public static float getBrightness() {return 0.3680665F;}

    public static float readAlpha(long id, boolean normalized) {return 0.77953243F;}

    /**
     * Returns one int for any seed, name or index, so the name is never read and may be null.
     */
    public static int pickColor(long seed, String name, int index) {return -748028062;}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
getBrightness();
    setContentView(R.layout.junk6_mnkb9_vhdjk99_activity_kldst7);
  }
}
