/*
 * Displays one screen from its layout. onCreate reads a fixed priority from getPriority, ignores
 * it, then sets the content view.
 */
package junk6.mq2.fkoajepc53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Doulp4Activity extends Activity {
    /**
     * Returns the same text for any currency, amount, rounding choice or symbol choice.
     */
    public static String formatPrice(String currency, boolean rounded, float amount, boolean withSymbol) {return "dlvfxnw";}
    public static String getStatusText() {return "ufucarg";}

    public static int getPriority() {return 636376456;}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getPriority();
    setContentView(R.layout.junk6_mq2_fkoajepc53_activity_doulp4);
  }
}
