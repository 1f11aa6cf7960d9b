/*
 * Builds the vivo splash (BannerAd), vivo rewarded video (RewardAdController) and Huawei splash
 * (SplashAd) for one slot and a channel ad id, then runs the main thread through AdHost until the
 * ad's closing event. The two splash ads share one listener shape that records show, click, close,
 * error, timeout and skip in order.
 */
package ads.splash;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdSlotConfig;
import ads.feed.AdEventLogger;

/**
 * The vivo splash and rewarded video and the Huawei splash, as the mediation layer builds them for
 * a slot and its channel's ad id: the ad reaches the SDK's stand-in and its events come back.
 */
@RunWith(RobolectricTestRunner.class)
public class VivoHuaweiAdaptersTest {

    private AdHost host = new AdHost();
    private final AdSlotConfig slot = new AdSlotConfig.Builder().adCode("open_screen").build();

    /**
     * The listener reads the host field when an event arrives, not when it is made, so events
     * always land in whichever host is current.
     */
    private ads2.SplashAdLoader.LoadCallback splashListener() {
        return new ads2.SplashAdLoader.LoadCallback() {
            public void onAdShow(String adId, String price) { host.add("shown " + adId); }
            public void onAdClicked() { host.add("clicked"); }
            public void onAdClose() { host.add("closed"); }
            public void onError(int code, String msg) { host.add("error " + code); }
            public void onTimeout() { host.add("time over"); }
            public void onSkip() { host.add("skipped"); }
        };
    }

    @Test
    public void theVivoSplashShowsUntilItsTimeIsOverAndAHiddenContainerIsRefused() {
        new BannerAd(slot, new AdChannelInfo("v501", "", 0), host.activity).load(host.container, splashListener(), true);
        host.until("shown v501");
        // Clicking the container's first child, the splash's own view, is heard as "clicked"
        // before the splash's time runs out.
        host.container.getChildAt(0).performClick();
        assertEquals(Arrays.asList("shown v501", "clicked", "time over"), host.until("time over"));

        host = new AdHost();
        // A container that is not visible is refused: error 2100 is already recorded when load
        // returns, since events is read without running the looper.
        host.container.setVisibility(View.INVISIBLE);
        new BannerAd(slot, new AdChannelInfo("v501", "", 0), host.activity).load(host.container, splashListener(), true);
        assertEquals(List.of("error 2100"), host.events);
    }

    @Test
    public void theVivoRewardedVideoRewardsTheViewer() {
        new RewardAdController(slot, new AdChannelInfo("v502", "", 0), host.activity).showAd(new AdEventLogger() {
            public void onAdShow(String price) { host.add("shown"); }
            public void onRewardVerify() { host.add("rewarded"); }
            public void onRewardDone(String adId) { host.add("done " + adId); }
            public void onError(int code, String message) { host.add("error " + code); }
        });
        // The rewarded video reports show, then reward verification, then completion naming ad id
        // v502.
        assertEquals(Arrays.asList("shown", "rewarded", "done v502"), host.until("done v502"));
    }

    @Test
    public void theHuaweiSplashShowsInItsContainerUntilItIsDismissed() {
        new SplashAd(slot, new AdChannelInfo("h601", "", 0), host.activity).load(host.container, splashListener(), true);
        assertEquals(Arrays.asList("shown h601", "time over"), host.until("time over"));
        // The Huawei splash shows until its time is over and leaves its view as the container's
        // only child.
        assertEquals(1, host.container.getChildCount());
    }
}
