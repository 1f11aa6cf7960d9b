/*
 * Calls isPanelOpen, which returns false for any depth, and discards the result before inflating
 * one fixed layout.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class PanelActivity extends Activity {
    public static boolean isPanelOpen(int depth) { return false; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPanelOpen(-400533188);
        setContentView(R.layout.junk2_njch7_vatuwxmjipr28_activity_wiamtdp2);
    }
}
