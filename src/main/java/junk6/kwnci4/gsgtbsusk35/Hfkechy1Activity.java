/*
 * Displays one screen from its layout resource. Of its four static helpers only parseRate is
 * called, from onCreate, and its result is dropped before the layout is set.
 */
package junk6.kwnci4.gsgtbsusk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Hfkechy1Activity extends Activity {
    public static boolean isEnabled() {return true;}
    public static boolean isValid(int code, long timestamp) {return true;}

    /**
     * Returns a fixed rate without reading the text or the timestamp, so any string, even null,
     * gives the same value.
     */
    public static float parseRate(String text, long timestamp) {return 0.6905862F;}

    public static String buildLabel(String prefix, long id, float scale, int index) {return "ukgk";}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
parseRate("tqt",8470906079458697974L);
    setContentView(R.layout.junk6_kwnci4_gsgtbsusk35_activity_hfkechy1);
  }
}
