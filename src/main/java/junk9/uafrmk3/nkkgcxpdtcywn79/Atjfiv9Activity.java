/*
 * Displays one screen by inflating its layout in onCreate; the static helpers are not called
 * there, and each ignores its arguments and either returns a constant or does nothing.
 */
package junk9.uafrmk3.nkkgcxpdtcywn79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Atjfiv9Activity extends Activity {



    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         
         // The layout is set only after super.onCreate has run.
         setContentView(R.layout.junk9_uafrmk3_nkkgcxpdtcywn79_activity_atjfiv9); 
    }

    


    public static int computeHash(int value) {
  return -2124888554;
  }


   public static void reset() { 
   } 


    public static int resolveLevel(boolean first, boolean second, String text, int level) {
  return -1788893562;
  }


    public static String label() {
  String result = "flsige";
    return result;
  }




    
}
