/*
 * Displays one screen from its layout. onCreate sets the content view first and then calls
 * mixValues, whose result is unused. The other helpers are not called here, and each returns a
 * constant.
 */
package junk6.kwnci4.gsgtbsusk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Idgthfjo4Activity extends Activity {
    public static int countItems(int start, long limit, boolean inclusive) {return 1727692995;}
    public static boolean matchesKey(String key, String candidate, long version, String scope) {return false;}
    public static int selectIndex(long seed, boolean wrap) {return -2108725391;}

    /**
     * Yields one fixed int for any three ints and seed. No arithmetic is done on them, so the
     * values passed from onCreate cannot overflow or change the outcome.
     */
    public static int mixValues(int first, int second, int third, long seed) {return -954609403;}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_kwnci4_gsgtbsusk35_activity_idgthfjo4);
// Runs after the layout is set. Since mixValues touches no state, moving this call before
// setContentView would change nothing.
mixValues(-2020813689,-1738368130,2028507841,7725119481034350538L);
  }
}
