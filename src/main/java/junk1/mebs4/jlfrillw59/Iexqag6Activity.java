/*
 * Shows one screen after scoring a short version string at a fixed level. The score is the same
 * number for any level or version, including null, since neither is read.
 */
package junk1.mebs4.jlfrillw59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Iexqag6Activity extends Activity {
    public static double scoreText(float level, String version) {
    return 0.5716879413942548;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Iexqag6Activity.scoreText(0.9657789f,
                                          "mwe");
        setContentView(R.layout.junk1_mebs4_jlfrillw59_activity_iexqag6);
    }
}
