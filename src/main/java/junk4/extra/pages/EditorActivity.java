/*
 * Asks autosaveInterval for a value before setting the layout in onCreate. The caption, crop, undo
 * and interval helpers return literals that their arguments do not affect, and clearSelection has
 * an empty body.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class EditorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EditorActivity.autosaveInterval();
        setContentView(R.layout.junk4_sag0_qotier94_activity_rluusf0);
    }

    public static String captionTemplate(float weight,long seed,String tag,float scale) {
        return "vgxvcux";
    }

    public static double cropRatio(String name,int left,int top) {
        // Neither left nor top affects the ratio returned.
        return 0.9468202503372765d;
    }

    public static int undoDepth(double ratio,String tag,double other,int count) {
        return 977763392;
    }

    public static long autosaveInterval() {
        return 7246944012106950845L;
    }

    public static void clearSelection() {
    }

}
