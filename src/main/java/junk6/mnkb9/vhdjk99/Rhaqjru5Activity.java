/*
 * Displays one screen from its layout. onCreate sets the content view, then calls measureWeight
 * with fixed dimensions, density and count, discarding the result.
 */
package junk6.mnkb9.vhdjk99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rhaqjru5Activity extends Activity {
    public static int countRetries(boolean enabled, long timeout, float backoff) {return 1099585059;}
    public static long sumDistance(float x, double y) {return -5779368777613333287L;}

    /**
     * Multiplies nothing: one constant long comes back for any width, height, density or count,
     * including the negative count passed from onCreate.
     */
    public static long measureWeight(double width, double height, float density, int count) {return 2969387434768118023L;}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_mnkb9_vhdjk99_activity_rhaqjru5);
    measureWeight(0.2099509410577166d,0.5624816569890638d,0.09548336F,-103927505);
  }
}
