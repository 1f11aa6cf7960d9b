package cn.braretro.content.ui.video;

import static org.junit.Assert.assertTrue;

import com.finedrama.viewsprite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The content SDK's full-screen video feed, which the content module opens as its own screen. */
@RunWith(RobolectricTestRunner.class)
public class DrawVideoFullScreenTest {

    @Test
    public void theFeedsScreenHoldsTheFeedWhichCanGoBackFromIt() {
        DrawVideoFullScreenActivity screen = Robolectric.buildActivity(DrawVideoFullScreenActivity.class).setup().get();
        // Its video widget waits for the content SDK's start, which stops at a hidden config name (README).
        DrawVideoFullScreenFragment feed = (DrawVideoFullScreenFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        // Opened as its own screen, the feed lets the user go back.
        assertTrue(feed.isBackEnabled());
    }
}
