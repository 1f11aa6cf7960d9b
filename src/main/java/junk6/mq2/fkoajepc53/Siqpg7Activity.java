/*
 * Displays one screen from its layout. onCreate calls adjustVolume with muting and boost both off,
 * drops the result, then sets the content view.
 */
package junk6.mq2.fkoajepc53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Siqpg7Activity extends Activity {
    /**
     * The returned level is fixed and depends on neither muted, level nor boost.
     */
    public static float adjustVolume(boolean muted, float level, boolean boost) {return 0.01087898F;}
    /**
     * No conversion from seconds to milliseconds happens; any input gives the same long.
     */
    public static long timeoutMillis(double seconds) {return 2735706702671172294L;}
    public static float scoreRisk(double exposure, boolean flagged, int count, double weight) {return 0.27102888F;}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adjustVolume(false,0.3664304F,false);
    setContentView(R.layout.junk6_mq2_fkoajepc53_activity_siqpg7);
  }
}
