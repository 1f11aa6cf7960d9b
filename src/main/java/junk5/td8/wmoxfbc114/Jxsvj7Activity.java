package junk5.td8.wmoxfbc114;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * updateState is empty, and computeTotal and readWeight return constants for any input.
 */
public class Jxsvj7Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // This must come first per the Activity lifecycle.
      super.onCreate(savedInstanceState);

      // updateState has no body, so no state changes here.
      updateState(-5076836045022583291l, 7073104014440507367l, false);

      // set the custom content view
      setContentView(R.layout.junk5_td8_wmoxfbc114_activity_jxsvj7);
   }

   public static void updateState(long first, long upper,
         boolean power)
   {
   }

   public static long computeTotal(long limit)
   {
      return 1247292516265697050l;
   }

   public static float readWeight(String threshold,
         double amount)
   {
      return 0.77119786f;
   }
}
