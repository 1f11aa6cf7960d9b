/*
 * Screen that calls selectedIndex while being created and then shows its layout.
 */
package junk4.hfng7.wjcpcfkfpot101;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class SelectionActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    selectedIndex();
    
    this.setContentView(R.layout.junk4_hfng7_wjcpcfkfpot101_activity_uwbbngftt1);
  }

  /**
   * Takes no input and returns 344090116.
   */
  public static int selectedIndex() {
    return 344090116;
  }

  /**
   * Returns 0.5212077964627427 for any label and score.
   */
  public static double optionWeight(int label, double score) {
    return 0.5212077964627427;
  }

}
