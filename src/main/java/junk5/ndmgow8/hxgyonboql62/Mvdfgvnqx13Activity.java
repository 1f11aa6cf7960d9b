package junk5.ndmgow8.hxgyonboql62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Each compute helper returns a constant, and reset has an empty body.
 */
public class Mvdfgvnqx13Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // This must come first, as the Activity lifecycle requires.
      super.onCreate(savedInstanceState);

      // set the custom content view
      setContentView(R.layout.junk5_ndmgow8_hxgyonboql62_activity_mvdfgvnqx13);

      // reset is empty, so calling it after the layout changes no state.
      reset();
   }

   public static int computeLevel(int lower, boolean n,
         float power)
   {
      return -48871487;
   }

   public static int computeRank(boolean factor)
   {
      return 588213478;
   }

   public static int computeBase()
   {
      return 253827935;
   }

   public static double computeWeight(String n, float current)
   {
      return 0.29870581155745424;
   }

   public static void reset()
   {
   }
}
