package junk5.ndmgow8.hxgyonboql62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * All helpers return constants. buildText and buildLabel ignore their string inputs, so null is
 * fine.
 */
public class Qmecmiroc10Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // The Activity lifecycle requires the superclass call before the layout.
      super.onCreate(savedInstanceState);

      // set the custom content view
      setContentView(R.layout.junk5_ndmgow8_hxgyonboql62_activity_qmecmiroc10);

      // computeScale returns the same double for any min, current or total.
      computeScale(-1094696272, -703525017, false);
   }

   public static String getName()
   {
      return "olj";
   }

   public static int computeIndex(int threshold, float amount)
   {
      return -839319725;
   }

   public static String buildText(boolean item, boolean threshold,
         String level)
   {
      return "vqc";
   }

   public static double computeScale(int min, int current,
         boolean total)
   {
      return 0.20571314477635638;
   }

   public static String buildLabel(float active, String lower,
         long total, int median)
   {
      return "ppjbj";
   }
}
