package junk5.ndmgow8.hxgyonboql62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * The helpers ignore their arguments. isEnabled and checkActive always return true.
 */
public class Ncuhh0Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // Required first call, since Activity fails if the superclass is never created.
      super.onCreate(savedInstanceState);

      // set the custom content view
      setContentView(R.layout.junk5_ndmgow8_hxgyonboql62_activity_ncuhh0);

      // The result is true whatever total is.
      checkActive(true);
   }

   public static boolean isEnabled(String name, long total,
         double item, int scale)
   {
      return true;
   }

   public static double computeRate(boolean base, long ceiling,
         int power)
   {
      return 0.0803334459806222;
   }

   public static boolean checkActive(boolean total)
   {
      return true;
   }
}
