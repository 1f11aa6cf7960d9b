package junk5.ndmgow8.hxgyonboql62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * The helpers return constants. process is empty, isReady is always true, and verify is always
 * false.
 */
public class Uaglyan9Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // The Activity contract requires this call to come first.
      super.onCreate(savedInstanceState);

      // set the custom content view
      setContentView(R.layout.junk5_ndmgow8_hxgyonboql62_activity_uaglyan9);

      // isReady returns true for any value of current.
      isReady(1920759615568131314l);
   }

   public static int computeCount(float ceiling, boolean lower)
   {
      return 777118856;
   }

   public static boolean isReady(long current)
   {
      return true;
   }

   public static void process(int current, String lower,
         boolean value)
   {
   }

   public static double computeAverage(long item, long power,
         int element, int size)
   {
      return 0.9999412723263951;
   }

   public static boolean verify(String total, float maximum,
         boolean n)
   {
      return false;
   }
}
