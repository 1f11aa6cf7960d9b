/*
 * The layout is set first and labelForTime is called afterward. labelForTime ignores its arguments
 * and its result is dropped, so the order has no visible effect.
 */
package junk2.udkm8.riulgexy103;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Mlotgmvri3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_udkm8_riulgexy103_activity_mlotgmvri3);
        labelForTime(130598151793892095L, -183134359187777878L, "xlb");
    }

    public static String labelForTime(long message, long x, String title) {
        return "eitaq";
    }
}
