package junk5.td8.wmoxfbc114;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * record and store have empty bodies. getLabel, computeWeight and computeStamp return constants.
 */
public class Dwgnyp8Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // The superclass must be created before the rest of onCreate.
      super.onCreate(savedInstanceState);

      // computeWeight ignores power, limit and amount, and yields one fixed double.
      computeWeight(0.08954827276569677, 3927991928064387318l,
            -6683483821375750101l);

      // set the custom content view
      setContentView(R.layout.junk5_td8_wmoxfbc114_activity_dwgnyp8);
   }

   public static void record(long total, long current)
   {
   }

   public static void store(boolean amount, int limit,
         String median, double average)
   {
   }

   public static String getLabel()
   {
      return "dgisrjpnkc";
   }

   public static double computeWeight(double power,
         long limit, long amount)
   {
      return 0.012970401043194024;
   }

   public static long computeStamp(boolean length,
         double total, String minimum, boolean base)
   {
      return -4225399894316842831l;
   }
}
