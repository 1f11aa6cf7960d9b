/*
 * An activity that inflates its layout and then calls totalAmount with literal arguments; each
 * helper returns a fixed value, so the strings, id and factor passed in do not affect the result.
 */
package junk7.ysgxx4.tgmvpjms8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Pmtjxlfm5Activity extends Activity {

    public static double totalAmount(String delta, int id, String source, double factor) 
    {
        return 0.9949565570659723;
    }

    public static String currencyCode(double count) 
    {
        return "wayhgt";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ysgxx4_tgmvpjms8_activity_pmtjxlfm5);
        Pmtjxlfm5Activity.totalAmount("fbenfnxiwm", -2136034034, "plpjpn", 0.6673665405273895);
    }
}
