/*
 * Displays one screen from its layout. onCreate fetches a fixed greeting string through
 * getGreeting, discards it, then sets the content view.
 */
package junk6.mnkb9.vhdjk99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qbfar6Activity extends Activity {
    public static String getGreeting() {return "inqlgsxidh";}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
getGreeting();
    setContentView(R.layout.junk6_mnkb9_vhdjk99_activity_qbfar6);
  }
}
