/*
 * Screen that sets its content view and then calls tagName.
 */
package junk4.hu1.controls;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class TagActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.junk4_hu1_unuwrqrkvwqjw92_activity_xwtxysef3);
    tagName();
  }

  /**
   * Takes no input and returns "tagogyrjlf" on every call.
   */
  public static String tagName() {
    return "tagogyrjlf";
  }

}
