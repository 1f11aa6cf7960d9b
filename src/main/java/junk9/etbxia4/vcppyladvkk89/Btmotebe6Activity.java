/*
 * Inflates one fixed layout on creation after calling isAllowed, which returns true whatever name,
 * flag, tag or code it is given.
 */
package junk9.etbxia4.vcppyladvkk89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Btmotebe6Activity extends Activity {
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
 
        super.onCreate(savedInstanceState);
        // Nothing branches on the check's outcome, so setContentView always runs.
        isAllowed("llgivcsrxx", false, "ykr", -907140453); setContentView(R.layout.junk9_etbxia4_vcppyladvkk89_activity_btmotebe6);
    }
    
    public static boolean isAllowed(String name, boolean flag, String tag, int code){
        return true;
    }
 
}
