package junk5.td8.wmoxfbc114;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * readRatio, computeCount and computeStamp each return one fixed value regardless of arguments.
 */
public class Xcvtce5Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // This must stay first in onCreate.
      super.onCreate(savedInstanceState);

      // computeStamp reads none of threshold, value or median.
      computeStamp(5163636732345451589l, 0.5932109f, 1776944869);

      // set the custom content view
      setContentView(R.layout.junk5_td8_wmoxfbc114_activity_xcvtce5);
   }

   public static float readRatio(double ceiling)
   {
      return 0.5007988f;
   }

   public static int computeCount(boolean n)
   {
      return 984022278;
   }

   public static long computeStamp(long threshold,
         float value, int median)
   {
      return 4748507725209999050l;
   }
}
