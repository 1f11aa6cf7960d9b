/*
 * Displays one screen from its layout. onCreate calls computeDelta with a fixed base and label,
 * ignores the long it returns, then sets the content view.
 */
package junk6.mnkb9.vhdjk99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mwayrp4Activity extends Activity {
    /**
     * The result depends on neither base nor label.
     */
    public static long computeDelta(int base, String label) {return 6934046410477648106L;}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeDelta(1084271073,"esgvavbiao");
    setContentView(R.layout.junk6_mnkb9_vhdjk99_activity_mwayrp4);
  }
}
