package junk5.ndmgow8.hxgyonboql62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * The only helper is validate, which reports false for every input.
 */
public class Hgtsrowe1Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // This call must stay first in onCreate, as the Activity lifecycle requires.
      super.onCreate(savedInstanceState);

      // set the custom content view
      setContentView(R.layout.junk5_ndmgow8_hxgyonboql62_activity_hgtsrowe1);

      // This runs after the layout is set. It returns false no matter the threshold or level.
      validate(0.9408596f, "floptmwm", 1000497822,
            0.6956875965844226);
   }

   public static boolean validate(float threshold,
         String n, int level, double value)
   {
      return false;
   }
}
