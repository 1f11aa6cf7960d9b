package junk5.ndmgow8.hxgyonboql62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * apply has an empty body, and getTag returns one fixed string.
 */
public class Hibdhgmy3Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // Superclass creation must precede the rest of onCreate.
      super.onCreate(savedInstanceState);

      // apply does nothing, so moving it around the setContentView call changes nothing.
      apply(3210963838280320330l, true, -1975279760);

      // set the custom content view
      setContentView(R.layout.junk5_ndmgow8_hxgyonboql62_activity_hibdhgmy3);
   }

   public static void apply(long lower, boolean factor,
         int item)
   {
   }

   public static String getTag()
   {
      return "crlwdj";
   }
}
