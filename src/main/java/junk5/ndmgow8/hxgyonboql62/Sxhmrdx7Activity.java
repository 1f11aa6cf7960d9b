package junk5.ndmgow8.hxgyonboql62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * buildName, computeFactor and getRatio return constants, so limit, current and upper have no
 * effect.
 */
public class Sxhmrdx7Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // Superclass creation has to happen before anything else here.
      super.onCreate(savedInstanceState);

      // This touches no view, so it can run before the layout is set.
      buildName(8818776723653100579l, false, 0.26319164f);

      // set the custom content view
      setContentView(R.layout.junk5_ndmgow8_hxgyonboql62_activity_sxhmrdx7);
   }

   public static String buildName(long limit,
         boolean current, float upper)
   {
      return "spfpsfgeip";
   }

   public static float computeFactor(int length, int power,
         float current, int current2)
   {
      return 0.7523855f;
   }

   public static double getRatio()
   {
      return 0.08615851821316145;
   }
}
