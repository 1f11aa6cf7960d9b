package junk5.ndmgow8.hxgyonboql62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * All five helpers return fixed values, and a null name is never read, so it cannot fail.
 */
public class Elifv12Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // The base class must be created before the layout or any helper runs.
      super.onCreate(savedInstanceState);

      // validate returns true unconditionally, so this check can never reject anything.
      validate("xkyesly", -926986739, -6045678054914696492l);

      // set the custom content view
      setContentView(R.layout.junk5_ndmgow8_hxgyonboql62_activity_elifv12);
   }

   public static long computeTotal(long amount,
         boolean maximum, String name)
   {
      return 589668978262990540l;
   }

   public static float readRatio(String name)
   {
      return 0.87260073f;
   }

   public static double weigh(boolean active, int offset,
         boolean limit, float maximum)
   {
      return 0.649699105541094;
   }

   public static int countItems(long total, long length)
   {
      return 1247829775;
   }

   public static boolean validate(String name, int power,
         long lower)
   {
      return true;
   }
}
