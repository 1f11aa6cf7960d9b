/*
 * Drives the ad bridge's static entry points under Robolectric with the ad config unfetched, and
 * records every callback outcome as a string in one list so that both the results and their order
 * can be asserted. The broad test fires each kind of request, drains the main looper, and then
 * compares the whole list at once. The other tests check three things: the splash cache before any
 * config arrives, reuse of the dialog loader kept in the bridge's static loader map, and pop-ups
 * whose description is empty, has no ad settings or is not JSON.
 */
package app.ad.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.feed.AdListener2;
import ads.feed.AdSlotConfig;
import ads.feed.BaseVideoListener;
import ads.feed.StringCallback;
import ads2.AdDialogLoader;
import ads2.AdListener2.InteractionListener;
import ads2.BannerLoader;
import adcore.ApplicationBootstrap;
import app.ads3.AdSdkManager;
import server.WithAppServer;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The ad bridge as the app's screens call it, with the ad config as the start leaves it (not
 * fetched: its cache step stops on a hidden date pattern): the mediation core hands out no loader,
 * so each caller hears at once that no ad came, and nothing is left waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBridgeTest {

    /**
     * JUnit builds a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> heard = new ArrayList<>();

    @Test
    public void everyKindOfAdRequestTellsItsCallerThatNoAdCame() {
        WithAppServer.agree();
        // Every no-ad expectation below rests on this precondition that the feature flag check
        // fails.
        assertFalse(AdSdkManager.getInstance().isAftValid());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // This one listener serves three video requests, so three "video false" entries are
        // expected.
        BaseVideoListener video = (success, name) -> heard.add("video " + success);

        AdBridge.loadRewardVideo(activity, new AdSlotConfig().setTitle("drama_unlock"), video);
        AdBridge.loadFullScreenVideo(activity, new AdSlotConfig().setTitle("task_full"), video);
        // A null slot config still reports failure through the listener rather than throwing.
        AdBridge.loadRewardVideo(activity, null, video);
        AdBridge.showBannerAd(activity, "home_banner", container, new BannerLoader.Callback2() {
            public void onAdShow() { heard.add("banner shown"); }
            public void onAdClicked() { }
            public void onAdDone() { }
            // Only shows and errors are recorded, so any shown ad would add an entry and break the
            // expected list.
            public void onError(int code, String msg) { heard.add("banner " + code); }
            public void onAdClose() { }
        });
        AdBridge.showFeedAdByGroup(activity, container, "user_center", new AdListener2() {
            public void onError(int code, String msg) { heard.add("feed " + code); }
        });
        AdBridge.loadFeedAd(activity, 0, container, true, "check_in", new QfqAdLoader.QfqFeedCallback() {
            public void onAdShow() { heard.add("native shown"); }
            public void onAdError(int code, String msg) { heard.add("native " + code); }
        });
        AdBridge.showInteractionAdOrOpen(activity, 2, "detail_pop", false, new InteractionListener() {
            public void onAdShow() { heard.add("interaction shown"); }
            public void onAdClicked() { }
            public void onDismiss() { }
            public void onError(int code, String msg) { heard.add("interaction " + code); }
        });
        AdBridge.showSplashAd(activity, container, "open_screen", new QfqAdLoader.QfqSplashGoCallback() {
            public void onAdShow(String adCode, String source) { heard.add("splash shown"); }
            public void onClick() { }
            public void onClose() { heard.add("splash closed"); }
            public void onError() { heard.add("splash error"); }
        });
        // Drains the main looper so that callbacks posted to it, and not only synchronous ones,
        // reach the list before the comparison.
        ShadowLooper.idleMainLooper();

        // The entries follow the call order, with one per request: each listener that takes an
        // error code gets 404, and the splash reports through its code-less onError.
        assertEquals(Arrays.asList("video false", "video false", "video false", "banner 404", "feed 404",
                "native 404", "interaction 404", "splash error"), heard);
        // A failed request must leave no ad view behind in the shared container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aSplashAskedOnAChannelBeforeTheAdConfigCameIsNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad.reward.model.AdSlotConfig slot = new ad.reward.model.AdSlotConfig.Builder().adCode("open_screen").build();
        // For the "csj" channel the bootstrap has nothing cached before the config comes, so it
        // returns null.
        assertNull(ApplicationBootstrap.getInstance().loadCached(slot, "csj", activity));
    }

    @Test
    public void aSecondDialogForTheSameSeatOnOneScreenReusesTheScreensLoader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringCallback done = value -> heard.add("done " + value);
        // The first call answers at once with an empty value and keeps one loader for this screen
        // and seat.
        AdBridge.showAdWithCallback(activity, "sign_pop", 0, "{}", done);
        assertEquals(1, AdBridge.getLoaders().size());
        // the loader kept for the screen and seat, swapped for one that tells when it is used again
        AdBridge.getLoaders().replaceAll((key, kept) -> new AdDialogLoader() {
            public void show(Activity a, int type, String json, DialogListener listener) { heard.add("reused"); }
            public void dismiss() { }
        });
        // The same screen and seat find the kept entry and call its show, so "reused" is recorded
        // and done is not heard a second time.
        AdBridge.showAdWithCallback(activity, "sign_pop", 0, "{}", done);
        // Both maps are static, so clearing them keeps this screen's loader and callback out of
        // later tests.
        AdBridge.getLoaders().clear();
        AdBridge.getPendingCallbacks().clear();
        assertEquals(List.of("done ", "reused"), heard);
    }

    @Test
    public void aPopUpWithoutItsDescriptionClosesAtOnceForItsCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty description closes the pop-up synchronously with an empty result, so no looper
        // drain is needed.
        AdBridge.showAdWithCallback(activity, "", 2, "", result -> heard.add("closed " + result));
        assertEquals(Arrays.asList("closed "), heard);
    }

    @Test
    public void aPopUpWhoseDescriptionHasNoAdSettingsOrIsNoJsonClosesForItsCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // "{}" parses but carries no ad settings, and "not json" fails to parse; both still close
        // with an empty result.
        AdBridge.showAdWithCallback(activity, "", 1, "{}", result -> heard.add("coins closed " + result));
        AdBridge.showAdWithCallback(activity, "", 2, "not json", result -> heard.add("gift closed " + result));
        assertEquals(Arrays.asList("coins closed ", "gift closed "), heard);
    }
}
