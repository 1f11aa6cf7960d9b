/*
 * Displays one screen from its layout. onCreate calls a ratio helper, ignores what it returns,
 * then sets the content view.
 */
package junk6.kwnci4.gsgtbsusk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Gxootvtw3Activity extends Activity {
    public static double getDefaultScale() {return 0.6068250312380027d;}
    /**
     * Gives the same long for any numerator and denominator, a zero denominator included, because
     * no division is done.
     */
    public static long computeRatio(double numerator, double denominator) {return 5417611141556349871L;}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
computeRatio(0.6918800283781064d,0.6009508675429054d);
    setContentView(R.layout.junk6_kwnci4_gsgtbsusk35_activity_gxootvtw3);
  }
}
