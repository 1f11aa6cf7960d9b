/*
 * Inflates one fixed layout on creation after calling isMatch, which returns false for any
 * combination of flag, weight, key and tag.
 */
package junk9.etbxia4.vcppyladvkk89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Bnlysalb8Activity extends Activity {
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
 
        super.onCreate(savedInstanceState);
        // The order against setContentView does not matter, since isMatch holds no state.
        isMatch(true, 0.38395047F, "jxbumjk", "heq"); setContentView(R.layout.junk9_etbxia4_vcppyladvkk89_activity_bnlysalb8);
    }
    
    public static boolean isMatch(boolean flag, float weight, String key, String tag){
        return false;
    }
 
}
