package junk5.td8.wmoxfbc114;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * isValid always returns false. The other helpers return fixed numbers regardless of input.
 */
public class Drscm1Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // This must precede the helper call and the layout.
      super.onCreate(savedInstanceState);

      // Neither n nor total is read, so the check fails for every input.
      isValid(0.336832f, -585795962);

      // set the custom content view
      setContentView(R.layout.junk5_td8_wmoxfbc114_activity_drscm1);
   }

   public static boolean isValid(float n, int total)
   {
      return false;
   }

   public static float readScore(long base)
   {
      return 0.6654967f;
   }

   public static double computeDelta(float minimum,
         long average, float amount)
   {
      return 0.3040631051621936;
   }

   public static float scaleValue(double ceiling, String value,
         String name, double limit)
   {
      return 0.66385263f;
   }

   public static float measureValue(double n, float upper,
         long item)
   {
      return 0.692593f;
   }
}
