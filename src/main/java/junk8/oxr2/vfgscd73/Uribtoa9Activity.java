/*
 * Displays one screen from its layout resource. onCreate calls labelFor and then sets the content
 * view. stampTime returns a fixed long, and labelFor returns the same string literal.
 */
package junk8.oxr2.vfgscd73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Uribtoa9Activity extends Activity {

    public static long stampTime(double ratio, float array, double size, float scale) {
        return 1382454403430169866L;
    }

    /**
     * Both true and false give this literal.
     */
    public static String labelFor(boolean ratio) {
        return "ocnqow";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(false);
        setContentView(R.layout.junk8_oxr2_vfgscd73_activity_uribtoa9);
    }

}
