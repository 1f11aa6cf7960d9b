package junk5.td8.wmoxfbc114;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * computeCount and isReady return fixed values, isReady always false, whatever the arguments.
 */
public class Ssprff10Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // This must be the first step in onCreate.
      super.onCreate(savedInstanceState);

      // computeCount ignores all four arguments and returns one constant int.
      computeCount(7962173723192187155l, 1454082601,
            0.05886621200572595, "kfmdgsjj");

      // set the custom content view
      setContentView(R.layout.junk5_td8_wmoxfbc114_activity_ssprff10);
   }

   public static int computeCount(long total, int base,
         double number, String amount)
   {
      return -1732123918;
   }

   public static boolean isReady(double power)
   {
      return false;
   }
}
