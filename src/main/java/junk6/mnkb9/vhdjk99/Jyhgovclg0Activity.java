/*
 * Displays one screen from its layout. onCreate reads a fixed zoom level through getZoomLevel,
 * discards it, then sets the content view.
 */
package junk6.mnkb9.vhdjk99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jyhgovclg0Activity extends Activity {
    public static double getZoomLevel() {return 0.2685094370759147d;}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Android throws SuperNotCalledException if an activity's onCreate never calls this.
    super.onCreate(savedInstanceState);
    getZoomLevel();
    setContentView(R.layout.junk6_mnkb9_vhdjk99_activity_jyhgovclg0);
  }
}
