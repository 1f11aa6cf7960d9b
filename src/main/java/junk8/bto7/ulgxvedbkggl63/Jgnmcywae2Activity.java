/*
 * Defines an Activity with three static helpers that each return a fixed value and ignore their
 * inputs. Its onCreate calls only the boolean one, discards its answer, and then inflates its
 * layout.
 */
package junk8.bto7.ulgxvedbkggl63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Jgnmcywae2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-1921982125491335531L, -7408600067073574949L);
        setContentView(R.layout.junk8_bto7_ulgxvedbkggl63_activity_jgnmcywae2);
    }

    public static int tierCount(float scale) {
        return 1413698551;
    }

    public static double weightRatio(String label, double offset, double total) {
        return 0.9816286892568;
    }

    /**
     * Returns false for every id and offset pair.
     */
    public static boolean isReady(long id, long offset) {
        return false;
    }

}
