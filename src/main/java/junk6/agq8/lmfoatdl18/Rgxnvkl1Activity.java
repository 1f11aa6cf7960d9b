/*
 * Activity whose onCreate calls getTimeout, which returns a fixed long, before inflating its
 * layout; logEvent accepts four arguments and returns nothing.
 */
package junk6.agq8.lmfoatdl18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rgxnvkl1Activity extends Activity{
static public long getTimeout(){return 6442082715157805989L;}
static public void logEvent(double amount, String text, boolean flag, String detail){}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Rgxnvkl1Activity.getTimeout();


setContentView(R.layout.junk6_agq8_lmfoatdl18_activity_rgxnvkl1);


}
}
