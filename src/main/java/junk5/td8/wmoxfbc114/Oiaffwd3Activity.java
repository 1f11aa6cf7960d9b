package junk5.td8.wmoxfbc114;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * reset has an empty body, so calling it has no effect.
 */
public class Oiaffwd3Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // The superclass call must precede setContentView.
      super.onCreate(savedInstanceState);

      reset();

      // set the custom content view
      setContentView(R.layout.junk5_td8_wmoxfbc114_activity_oiaffwd3);
   }

   public static void reset()
   {
   }
}
