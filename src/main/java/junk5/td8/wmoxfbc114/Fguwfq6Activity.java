package junk5.td8.wmoxfbc114;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * logMessage is empty, computeChance returns a constant, and isDone is always false.
 */
public class Fguwfq6Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // This call must remain first in onCreate.
      super.onCreate(savedInstanceState);

      // isDone reports false for every average value.
      isDone(1235544172);

      // set the custom content view
      setContentView(R.layout.junk5_td8_wmoxfbc114_activity_fguwfq6);
   }

   public static void logMessage(String maximum)
   {
   }

   public static double computeChance()
   {
      return 0.08987947184329526;
   }

   public static boolean isDone(int average)
   {
      return false;
   }
}
