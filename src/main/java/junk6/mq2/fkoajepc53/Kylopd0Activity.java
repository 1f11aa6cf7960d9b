/*
 * Displays one screen from its layout. onCreate calls calculateTax with a fixed amount, account id
 * and rate, ignores the double it returns, then sets the content view.
 */
package junk6.mq2.fkoajepc53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Kylopd0Activity extends Activity {
    public static String getRegion() {return "uykrstl";}
    public static String buildReceipt(String title, int quantity, int total, boolean paid) {return "sikxmqe";}
    /**
     * Does not multiply amount by rate. The same double comes back for every input, so the large
     * amount passed from onCreate cannot overflow.
     */
    public static double calculateTax(int amount, long accountId, double rate) {return 0.37213592578856747d;}
    public static float computeFee(boolean express, long weight, boolean insured) {return 0.15567166F;}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    calculateTax(2070853248,3995196246898694013L,0.670120372038744d);
    setContentView(R.layout.junk6_mq2_fkoajepc53_activity_kylopd0);
  }
}
