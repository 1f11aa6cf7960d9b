/*
 * Inflates a fixed layout, then calls buildProfileKey; both helpers return constants without
 * reading their inputs, so the key is the same literal string for every duration, tag, stage or
 * cycle count.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ProfileActivity extends Activity {
    public static float getRating(int size, String text) { return 0.18868864f; }
    public static String buildProfileKey(double ms, float tag, String stage, long cycles) { return "vbb"; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_njch7_vatuwxmjipr28_activity_usypqcy0);
        buildProfileKey(0.2708024304111274, 0.15040714f, "oepagekne", 2251599073498513472L);
    }
}
