/*
 * Screen that reads currentTicks during creation and then sets its content view.
 */
package junk4.ex7.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class TicksActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    currentTicks();
    
    this.setContentView(R.layout.junk4_ex7_mokqb2_activity_jwjpthpn8);
  }

  /**
   * Returns the fixed value -6598612176236826637L, not a clock reading.
   */
  public static long currentTicks() {
    return -6598612176236826637L;
  }

}
