/*
 * Screen that calls isVisible in onCreate before inflating its layout.
 */
package junk4.ex7.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class VisibilityActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isVisible();
    
    this.setContentView(R.layout.junk4_ex7_mokqb2_activity_gumtp3);
  }

  /**
   * Returns "ionr" for both values of weight.
   */
  public static String labelFor(boolean weight) {
    return "ionr";
  }

  /**
   * Takes no input and returns false.
   */
  public static boolean isVisible() {
    return false;
  }

  /**
   * Returns "ucurduqodd" for both values of level.
   */
  public static String titleFor(boolean level) {
    return "ucurduqodd";
  }

}
