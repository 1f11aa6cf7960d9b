/*
 * Displays one screen from its layout. onCreate calls toRatio with a fixed double, discards the
 * float it returns, and then sets the content view.
 */
package junk6.kwnci4.gsgtbsusk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Liwawee0Activity extends Activity {
    /**
     * Returns a constant long. Nothing is multiplied by count, so large counts cannot overflow the
     * result.
     */
    public static long accumulateTotal(float base, double rate, float bonus, long count) {return 297437892354299111L;}

    public static String formatTitle(int index, float scale, long id) {return "dvqdpbokh";}
    public static int getBaseCount() {return 139907231;}

    public static int scaleOffset(int offset, float scale) {return 1062662901;}
    /**
     * Does not convert its argument: every input, NaN included, yields the same float.
     */
    public static float toRatio(double value) {return 0.47009498F;}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
toRatio(0.32478684868472085d);
    setContentView(R.layout.junk6_kwnci4_gsgtbsusk35_activity_liwawee0);
  }
}
