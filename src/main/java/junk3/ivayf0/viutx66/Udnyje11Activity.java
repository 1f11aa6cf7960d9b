/*
 * Activity that sets its layout and then calls measureWidth with a string and a long, discarding
 * the float it returns.
 */
package junk3.ivayf0.viutx66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Udnyje11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ivayf0_viutx66_activity_udnyje11);
        measureWidth("pqesaw", 8878340251318602712L);
    }

    /**
     * Returns one float regardless of item or cols, so a null item does not throw.
     */
    public static float measureWidth(String item, long cols) {
        return 0.84460646F;
    }
}
