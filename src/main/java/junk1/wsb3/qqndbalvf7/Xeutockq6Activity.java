/*
 * Shows one screen from its layout after calling queueSize; queueSize and baseWeight each return a
 * constant, and onCreate ignores the returned value.
 */
package junk1.wsb3.qqndbalvf7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Xeutockq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueSize();
        setContentView(R.layout.junk1_wsb3_qqndbalvf7_activity_xeutockq6);
    }

    public static float baseWeight() {
        return 0.1289643f;
    }

    public static int queueSize() {
        return -849027426;
    }
}
