/*
 * Activity that calls browseRatio during creation before setting its layout; all four static
 * helpers take their result from a literal rather than from arguments or fields.
 */
package junk7.mlohpq8.hvrpcwhu58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Djxubjmoo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        browseRatio();
        setContentView(R.layout.junk7_mlohpq8_hvrpcwhu58_activity_djxubjmoo4);
    }

    /**
     * Returns false for any combination of inputs.
     */
    public static boolean isFiltered(boolean lang, String name, long style) {
        return false;
    }

    public static float browseRatio() {
        return 0.42602432F;
    }

    public static long browseToken() {
        return -3790020151948153371L;
    }

    public static boolean isBrowsable() {
        return false;
    }


}
