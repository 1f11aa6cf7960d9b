package junk5.td8.wmoxfbc114;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * update is empty. computeScore, getStamp and parseStamp return constants, so parseStamp never
 * reads limit.
 */
public class Vttkyrl4Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // Required first, since the superclass must initialise before the layout is set.
      super.onCreate(savedInstanceState);

      // getStamp has no side effects.
      getStamp();

      // set the custom content view
      setContentView(R.layout.junk5_td8_wmoxfbc114_activity_vttkyrl4);
   }

   public static float computeScore(double minimum,
         float power, float upper)
   {
      return 0.22209853f;
   }

   public static long getStamp()
   {
      return 6321803660532530884l;
   }

   public static void update(float amount, boolean value,
         String lower, boolean active)
   {
   }

   public static long parseStamp(String limit)
   {
      return 8158046026251410145l;
   }
}
