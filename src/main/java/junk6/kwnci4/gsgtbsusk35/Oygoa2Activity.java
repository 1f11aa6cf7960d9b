/*
 * Displays one screen from its layout. After setting the content view, onCreate passes a
 * hard-coded id, expiry, token and weight to checkToken and ignores the answer. saveRecord and
 * resetState do nothing and hold no state.
 */
package junk6.kwnci4.gsgtbsusk35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Oygoa2Activity extends Activity {
    public static int getRetryLimit() {return 1303776118;}

    public static String buildMessage(long id, long timestamp, float priority) {return "bfjvqbkafk";}
    /**
     * Returns true for any id, expiry, token or weight, without comparing expiry to the current
     * time.
     */
    public static boolean checkToken(long id, long expiry, String token, float weight) {return true;}

    public static void saveRecord(String key, long timestamp) {}

    public static void resetState() {}
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_kwnci4_gsgtbsusk35_activity_oygoa2);
checkToken(-1602618232800405389L,6300245941855559473L,"iywpjrqv",0.45665658F);
  }
}
