package app.notch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.display.Insets;

/** The notch probe for Android 9 and later, through the window modes that it offers. */
@RunWith(RobolectricTestRunner.class)
public class CutoutTest {

    @Test
    public void onAScreenWithoutACutoutTheWindowModesTellNoCutout() {
        // setup() takes the activity through create, start and resume, so its window and
        // attributes exist.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DisplayCutoutApi28 probe = new DisplayCutoutApi28();
        List<Insets> heard = new ArrayList<>();
        // Into the cutout area: the window's mode is set and the listener hears what was found.
        probe.applyCutoutMode(activity, heard::add);
        // applyCutoutMode sets short edges whether or not a cutout is found.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        // Keeping clear of it changes the mode only where there is a cutout.
        probe.setupCutout(activity, heard::add);
        // Robolectric's default screen has no cutout, so setupCutout leaves the mode set before
        // it.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        // Each call tells the listener exactly once: two calls, two insets, neither enabled and
        // with no margin.
        assertEquals(2, heard.size());
        for (Insets insets : heard) {
            assertFalse(insets.isEnabled());
            assertEquals(0, insets.getMargin());
        }
    }
}
