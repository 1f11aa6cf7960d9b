package junk5.td8.wmoxfbc114;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * computeStamp returns a constant and apply has an empty body.
 */
public class Troehafu2Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // The base Activity must be created before the layout.
      super.onCreate(savedInstanceState);

      // The stamp does not depend on amount, average, maximum or lower.
      computeStamp(0.8942923f, -5999667009894324789l,
            0.36715168f, "ouf");

      // set the custom content view
      setContentView(R.layout.junk5_td8_wmoxfbc114_activity_troehafu2);
   }

   public static long computeStamp(float amount, long average,
         float maximum, String lower)
   {
      return -6278181026660638471l;
   }

   public static void apply(boolean item)
   {
   }
}
