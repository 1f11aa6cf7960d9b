package ads.splash;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ad.reward.model.AdCacheInfo;
import adcore.ApplicationBootstrap;
import adload.CachedVideoLoader;
import server.WithAppServer;

/**
 * The reward video bid against a full-screen video, as the mediation core hands it out: both
 * codes are asked for their price through the preload manager; with the ad config as the start
 * leaves it neither is filled, so it falls back to the platform's reward video, which has none
 * either, and the caller hears one error. Without codes it ends at once.
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingAdLoaderTest extends WithAppServer {

    private final List<String> heard = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // the bid's result is reported to the ad backend
    }

    private void show(String rewardCode, String fullScreenCode) {
        // Each show gets its own host, so the loader cache is cleared between the three cases.
        AdHost host = new AdHost();
        CachedVideoLoader bid = ApplicationBootstrap.getInstance().loadCachedVideo(host.activity, rewardCode, fullScreenCode);
        bid.show(new CachedVideoLoader.Listener() {
            public void onAdShow(String adCode) { heard.add("shown " + adCode); }
            public void onClick() { }
            public void onSkippedVideo() { }
            public void onAdClose(AdCacheInfo next) { heard.add("closed"); }
            public void onError(int code, String log) { heard.add("error " + code); }
        }, true);
        // One idle is enough: the single error has arrived by then.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void twoUnfilledCodesEndInOneErrorAndNoCodesEndAtOnce() {
        show("reward_bid", "full_bid");
        // Two unfilled codes plus the fallback still end in one error, -1.
        assertEquals(List.of("error -1"), heard);
        heard.clear();
        // With no codes the bid ends at once with the same -1.
        show("", "");
        assertEquals(List.of("error -1"), heard);
        // Cleared so each assert sees only its own case.
        heard.clear();
        show("", "full_bid");
        assertEquals(List.of("error -1"), heard);
    }
}
