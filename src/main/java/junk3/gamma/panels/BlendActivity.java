/*
 * Calls blendValue on two fixed floats, a string and a long, drops the float result, then sets a
 * fixed layout. blendValue does not mix its inputs. It and the other helpers return constants, and
 * isBounded and isSelected are both false for any arguments.
 */
package junk3.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class BlendActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValue(0.013681233f, 0.29133755f, "gjqymydpdn", -3646255369462449300L);
        setContentView(R.layout.junk3_wjlb6_lddjfl78_activity_uusbddkg4);
    }


    public static float blendValue(float first, float second, String text, long value) {
        return 0.9431143f;
    }


    public static boolean isBounded(double first, boolean flag, long value, double second) {
        return false;
    }


    public static String tagName() {
        return "rpcfk";
    }


    public static boolean isSelected(int number, boolean flag) {
        return false;
    }
}
