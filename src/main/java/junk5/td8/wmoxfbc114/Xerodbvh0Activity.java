package junk5.td8.wmoxfbc114;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * The single helper returns the same int for any string, including null.
 */
public class Xerodbvh0Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // The superclass must be created before the layout is set.
      super.onCreate(savedInstanceState);

      // computeCode does not look at n.
      computeCode("csfye");

      // set the custom content view
      setContentView(R.layout.junk5_td8_wmoxfbc114_activity_xerodbvh0);
   }

   public static int computeCode(String n)
   {
      return -1748232667;
   }
}
