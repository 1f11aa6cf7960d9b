/*
 * Activity that passes a double score to computeCode during onCreate, ignores the int it returns,
 * and then sets its layout.
 */
package junk3.ivayf0.viutx66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mlgpqgq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.7446910072913228);
        setContentView(R.layout.junk3_ivayf0_viutx66_activity_mlgpqgq5);
    }

    /**
     * Returns the same negative constant for any score, including NaN.
     */
    public static int computeCode(double score) {
        return -1616007645;
    }
}
