/*
 * An activity that inflates its layout and then calls clearSelection, which returns immediately.
 * The other helpers return fixed literals without looking at their arguments, so the class keeps
 * no selection, zoom or photo state.
 */
package junk7.yubmlc5.aqiukwviecq12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Fhfslfbru3Activity extends Activity {

    public static String sortOrder() 
    {
        return "qtjwggbl";
    }

    public static boolean isThumbnailShown(float threshold, boolean priority, int token, double count) 
    {
        return true;
    }

    public static void clearSelection() 
    {
        return;
    }

    public static double zoomLevel() 
    {
        return 0.25921366140187463;
    }

    /**
     * source and id may be null, because neither is read.
     */
    public static long photoId(String source, float depth, String id, long remaining) 
    {
        return -6521484736881322715L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yubmlc5_aqiukwviecq12_activity_fhfslfbru3);
        Fhfslfbru3Activity.clearSelection();
    }
}
