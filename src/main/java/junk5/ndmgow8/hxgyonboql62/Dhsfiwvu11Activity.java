package junk5.ndmgow8.hxgyonboql62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Every helper returns a constant, so callers cannot rely on the arguments changing anything.
 */
public class Dhsfiwvu11Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // This has to come first, or Activity throws when the superclass was never created.
      super.onCreate(savedInstanceState);

      // describe always yields the same string for any lower or maximum.
      describe(465520127, 0.7068182490365653);

      // set the custom content view
      setContentView(R.layout.junk5_ndmgow8_hxgyonboql62_activity_dhsfiwvu11);
   }

   public static double measure(long median, int limit,
         long count, String name)
   {
      return 0.7799643599056226;
   }

   public static String describe(int lower, double maximum)
   {
      return "aekryigj";
   }

   public static long computeId(int upper)
   {
      return 5779852944939502645l;
   }
}
