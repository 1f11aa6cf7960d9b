package junk5.ndmgow8.hxgyonboql62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * Each static helper here returns a fixed value and reads none of its arguments, so any inputs,
 * including null strings, give the same result.
 */
public class Avaetu2Activity extends Activity
{
   // Activity lifecycle callback invoked when the activity is first created.
   // Usually the bulk of app initialization happens by overriding
   // this method.
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      // This must run before setContentView, because Activity requires the superclass to be
      // created first.
      super.onCreate(savedInstanceState);

      // set the custom content view
      setContentView(R.layout.junk5_ndmgow8_hxgyonboql62_activity_avaetu2);

      // The argument has no effect, since computeKey always returns the same constant.
      computeKey(2050921541);
   }

   public static String getLabel(double highest, float amount,
         String item)
   {
      return "yqr";
   }

   public static long computeKey(int power)
   {
      return -533515994024220458l;
   }

   public static long computeOffset(double value, boolean range,
         double ceiling)
   {
      return -5617318040978400505l;
   }
}
