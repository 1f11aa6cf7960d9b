/*
 * Calls applyTune, whose body is empty, before inflating the layout; readVersionCode and readTag
 * are not called here and each returns a fixed value rather than reading any app metadata.
 */
package junk9.wfjq4.cstiqbpkqe83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Rbwcclxbn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTune(0.22983545F, 0.6304519048352347, true, 1461133694);

        setContentView(R.layout.junk9_wfjq4_cstiqbpkqe83_activity_rbwcclxbn2);
    }

 public  static  void applyTune(float factor, double ratio, boolean flag, int count) {
}
    public static int readVersionCode() {
 int result =  -1519152334 ;
    return result;
}
    public static String readTag() {
  String result = "cnxw";
    return result;
}



}
