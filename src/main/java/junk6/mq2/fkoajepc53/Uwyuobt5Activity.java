/*
 * Displays one screen from its layout. onCreate sets the content view first, then fetches a fixed
 * subtitle through getSubtitle and discards it.
 */
package junk6.mq2.fkoajepc53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uwyuobt5Activity extends Activity {
    public static int countUnread(boolean includeMuted, boolean includeArchived, float threshold) {return -574397613;}
    public static String getSubtitle() {return "pcutqtcw";}

    public static void logEvent(String event) {}

    /**
     * Sends nothing and returns at once, whatever the delay or silent flag.
     */
    public static void notifyUser(String title, String body, long delay, boolean silent) {}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_mq2_fkoajepc53_activity_uwyuobt5);
    getSubtitle();
  }
}
