/*
 * Displays one screen from its layout. onCreate validates a fixed string in strict mode through
 * validateInput, ignores the verdict, then sets the content view.
 */
package junk6.mq2.fkoajepc53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Ohejwrtg3Activity extends Activity {
    /**
     * Returns false for every input, strict or not, whatever the limit.
     */
    public static boolean validateInput(String input, boolean strict, long limit) {return false;}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    validateInput("buliyh",true,5019793445621875919L);
    setContentView(R.layout.junk6_mq2_fkoajepc53_activity_ohejwrtg3);
  }
}
