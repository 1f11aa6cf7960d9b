package junk5.ndmgow8.hxgyonboql62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * isAllowed is always true and formatKey always returns one string, so inputs are irrelevant.
 */
public class Pnymk5Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // This must precede every other step in onCreate.
      super.onCreate(savedInstanceState);

      // formatKey reads none of rate, upper or level.
      formatKey(-487932985808521392l, true, 0.3724714f);

      // set the custom content view
      setContentView(R.layout.junk5_ndmgow8_hxgyonboql62_activity_pnymk5);
   }

   public static boolean isAllowed(double power, String item,
         long upper, long count)
   {
      return true;
   }

   public static String formatKey(long rate, boolean upper,
         float level)
   {
      return "reur";
   }
}
