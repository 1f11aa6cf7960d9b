/*
 * Displays one screen from its layout. onCreate calls animateFade, which returns at once and
 * animates nothing, then sets the content view.
 */
package junk6.mnkb9.vhdjk99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Sgneimob3Activity extends Activity {
    public static void animateFade(double duration) {}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    animateFade(0.8726107375590647d);
    setContentView(R.layout.junk6_mnkb9_vhdjk99_activity_sgneimob3);
  }
}
