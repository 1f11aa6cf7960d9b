/*
 * Displays one screen from its layout. onCreate reads a fixed attempt limit from getMaxAttempts,
 * ignores it, then sets the content view.
 */
package junk6.mnkb9.vhdjk99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rqyrq2Activity extends Activity {
    /**
     * Reports false on every call, and nothing in this class changes that.
     */
    public static boolean isReady() {return false;}

    public static int getMaxAttempts() {return -1178727587;}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getMaxAttempts();
    setContentView(R.layout.junk6_mnkb9_vhdjk99_activity_rqyrq2);
  }
}
