/*
 * Displays one screen from its layout. onCreate builds a key from two fixed strings and a seed
 * through buildKey, discards it, then sets the content view.
 */
package junk6.mq2.fkoajepc53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Cjhodo1Activity extends Activity {
    public static boolean isExpired(float age) {return true;}
    public static int estimateCost(long units, double rate) {return 145582531;}

    /**
     * Does not combine prefix, suffix or seed; every call returns the same long.
     */
    public static long buildKey(String prefix, String suffix, double seed) {return 2603821744102000051L;}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildKey("awtplgelnv","piuvkojj",0.37641934074172034d);
    setContentView(R.layout.junk6_mq2_fkoajepc53_activity_cjhodo1);
  }
}
