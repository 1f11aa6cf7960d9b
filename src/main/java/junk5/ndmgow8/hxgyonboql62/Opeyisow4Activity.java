package junk5.ndmgow8.hxgyonboql62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * getCount and prepare return constants, and prepare is always false.
 */
public class Opeyisow4Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // The superclass must be created before prepare or the layout.
      super.onCreate(savedInstanceState);

      // prepare has no side effects, so it has no ordering need relative to the layout.
      prepare();

      // set the custom content view
      setContentView(R.layout.junk5_ndmgow8_hxgyonboql62_activity_opeyisow4);
   }

   public static int getCount()
   {
      return 47456415;
   }

   public static boolean prepare()
   {
      return false;
   }
}
