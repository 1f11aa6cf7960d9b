package junk5.td8.wmoxfbc114;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * getScore has no side effects and always returns the same float.
 */
public class Jkldnnctl9Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // Superclass creation is needed before the layout is set.
      super.onCreate(savedInstanceState);

      getScore();

      // set the custom content view
      setContentView(R.layout.junk5_td8_wmoxfbc114_activity_jkldnnctl9);
   }

   public static float getScore()
   {
      return 0.48479307f;
   }
}
