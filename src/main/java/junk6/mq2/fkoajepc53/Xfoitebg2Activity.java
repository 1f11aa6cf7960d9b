/*
 * Displays one screen from its layout. onCreate sets the content view, then asks isAllowed about a
 * fixed action and level and ignores the answer. The other helpers are not called here.
 */
package junk6.mq2.fkoajepc53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xfoitebg2Activity extends Activity {
    public static long computeExpiry(String key, double hours, int retries) {return 4550278063620253193L;}

    /**
     * Denies every action at every level.
     */
    public static boolean isAllowed(String action, int level) {return false;}
    public static String buildSummary(long id, double score, boolean detailed) {return "otiil";}
    /**
     * Stores nothing, so each sample passed in is dropped.
     */
    public static void recordSample(long timestamp, int channel, double value) {}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_mq2_fkoajepc53_activity_xfoitebg2);
    isAllowed("vctrnvwxcv",-2066752168);
  }
}
