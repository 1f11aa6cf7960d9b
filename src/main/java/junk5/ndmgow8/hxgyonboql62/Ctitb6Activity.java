package junk5.ndmgow8.hxgyonboql62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Static helpers return constants whatever arguments they get.
 */
public class Ctitb6Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // The Activity contract requires this call before any other setup in onCreate.
      super.onCreate(savedInstanceState);

      // Runs before the layout is set, and touches no view, so this order is harmless.
      computeScore(613991467, "plkl",
            0.023867193811348275, 0.8006795412290622);

      // set the custom content view
      setContentView(R.layout.junk5_ndmgow8_hxgyonboql62_activity_ctitb6);
   }

   public static float computeScore(int upper, String name,
         double average, double median)
   {
      return 0.10892534f;
   }

   public static boolean isReady(long value, float upper,
         float factor)
   {
      return true;
   }
}
