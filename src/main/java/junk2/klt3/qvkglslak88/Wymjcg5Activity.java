/*
 * Sets this activity's layout on creation and then applies settings through a static helper.
 */
package junk2.klt3.qvkglslak88;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Wymjcg5Activity extends Activity {
    
    public static long computeStamp(long start, String label, long end, boolean flag) { return -1898222597859408508L; }
    public static float measureLimit() { return 0.91223866f; }
    /**
     * The body is empty, so calling it changes no field or view state whatever seed, factor, label
     * or count it gets.
     */
    public static void applySettings(long seed, double factor, String label, int count) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk2_klt3_qvkglslak88_activity_wymjcg5);

        // Runs after the layout is inflated, so any view lookup added here would find the views.
        applySettings(-1719277435662832961L, 0.9774502494376223d, "ikjn", 1487716527);
    }
}
