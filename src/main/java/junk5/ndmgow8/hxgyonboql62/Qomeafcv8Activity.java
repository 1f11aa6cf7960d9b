package junk5.ndmgow8.hxgyonboql62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * computeSeed, computeRatio, blend and measure each return a fixed value, ignoring every argument.
 */
public class Qomeafcv8Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // This must run first so the Activity is initialised before setContentView.
      super.onCreate(savedInstanceState);

      // set the custom content view
      setContentView(R.layout.junk5_ndmgow8_hxgyonboql62_activity_qomeafcv8);

      // blend does not combine its three floats. It returns a constant.
      blend(0.4375612f, 0.64541835f, 0.63184696f);
   }

   public static long computeSeed(String label,
         double ceiling, float median)
   {
      return -8821477526113430857l;
   }

   public static double computeRatio(long minimum,
         boolean amount)
   {
      return 0.5116560068998257;
   }

   public static double blend(float number, float median,
         float minimum)
   {
      return 0.48401145367809206;
   }

   public static float measure(String name, int length,
         long limit)
   {
      return 0.6096631f;
   }
}
