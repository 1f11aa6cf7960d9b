/*
 * Activity whose onCreate calls syncWindow with two long values, a method that returns nothing,
 * and then sets its content view.
 */
package junk6.bfxmh0.hjwhyda57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pqcpkf7Activity extends Activity{
static public void syncWindow(long start, long end){}

@Override
public void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
Pqcpkf7Activity.syncWindow(8983897419016396289L, 6899843661200551039L);


setContentView(R.layout.junk6_bfxmh0_hjwhyda57_activity_pqcpkf7);


}
}
