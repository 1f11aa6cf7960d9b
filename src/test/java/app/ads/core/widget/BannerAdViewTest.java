package app.ads.core.widget;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.WithAppServer;

/** The auto-refreshing banner as a screen places it: it follows the screen's pauses and resumes while it stands on it. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {

    @Test
    public void aBannerTakenOffItsScreenNoLongerFollowsTheScreen() {
        WithAppServer.agree();
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(screen);
        screen.setContentView(root);
        LifecycleRegistry lifecycle = (LifecycleRegistry) screen.getLifecycle();
        int observers = lifecycle.getObserverCount();
        List<Boolean> shown = new ArrayList<>();
        BannerAdView banner = new BannerAdView(screen);
        banner.setCallback(shown::add);
        root.addView(banner);
        banner.refresh();
        ShadowLooper.idleMainLooper();
        // the ad config is not fetched: no loader, so the banner hears that no ad came
        assertEquals(List.of(false), shown);
        assertEquals(observers + 1, lifecycle.getObserverCount());
        root.removeView(banner);
        assertEquals(observers, lifecycle.getObserverCount());
    }
}
