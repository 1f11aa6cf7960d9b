/*
 * Builds each ad adapter from one shared slot config and a channel whose ad id names the ad, after
 * the setup has started the ad SDK through AdSdkInitializer. Every listener writes short labels
 * into an AdHost, and its until(label) hands back the recorded events once that label is among
 * them. That lets the assertions compare the whole ordered sequence of events. A new AdHost is
 * made when a test moves on to a second ad, so labels from the first ad do not mix in. One test
 * passes a hand-built reward video ad straight to deliver() to see how an unverified reward is
 * reported.
 */
package ads.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdSlotConfig;
import ads.feed.AdEventLogger;
import ads2.AdEventCallbacks;
import ads2.AdEventPublisher;
import ads2.AdRegistrar;
import ads2.BannerLoader;
import app.ads3.AdSdkInitializer;

/**
 * The CSJ (GroMore) adapters as the mediation layer builds them for a slot and its channel's ad
 * id, on the SDK that AdSdkInitializer starts: each ad reaches the stand-in and its events come
 * back to the caller's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class CsjAdaptersTest {

    /**
     * Replaced within tests that move on to a second ad, so each ad's events are checked on their
     * own.
     */
    private AdHost host;
    /**
     * One slot config serves every adapter: code "drama_unlock", accepted size 600 by 300, reward
     * 30 "coin". Only the channel's ad id changes from test to test.
     */
    private final AdSlotConfig slot = new AdSlotConfig.Builder().adCode("drama_unlock")
            .adViewAcceptedSize(600, 300).rewardAmount(30).rewardName("coin").build();

    @Before
    public void startSdk() {
        host = new AdHost();
        // The SDK must be started before any adapter loads, and every test stops here unless the
        // init callback reported success.
        new AdSdkInitializer(RuntimeEnvironment.getApplication()).init("viewsprite", "5001", false,
                new AdSdkInitializer.InitCallback() {
                    public void onSuccess() { host.add("sdk started"); }
                    public void onFailed(int code, String message) { host.add("sdk failed " + code); }
                });
        // The init result is delivered through the main looper, so the looper is idled before the
        // check.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("sdk started"), host.events);
        // Cleared so each test's assertions begin from an empty list.
        host.events.clear();
    }

    /**
     * The name prefixes every label so two videos' events can be told apart in one list.
     * onRewardDone appends the slot id it receives, which the tests match against the channel's ad
     * id.
     */
    private AdEventLogger rewardListener(String name) {
        return new AdEventLogger() {
            public void onAdShow(String ecpm) { host.add(name + " shown"); }
            public void onRewardVerify() { host.add(name + " rewarded"); }
            public void onRewardDone(String slotId) { host.add(name + " done " + slotId); }
            public void onError(int code, String message) { host.add(name + " error " + code); }
        };
    }

    @Test
    public void twoRewardedVideosPlayOneAfterTheOtherAndAnEmptyAdIdIsRefused() {
        new RewardVideoActivity(slot, new AdChannelInfo("9001", "", 0), host.activity).showAd(rewardListener("first"));
        // The first video must be done before the second starts, so the second is served from the
        // ad preloaded when the first was taken.
        host.until("first done 9001");
        // the second is the one preloaded when the first was taken from the cache
        new RewardVideoActivity(slot, new AdChannelInfo("9001", "", 0), host.activity).showAd(rewardListener("second"));
        assertEquals(Arrays.asList("first shown", "first rewarded", "first done 9001",
                "second shown", "second rewarded", "second done 9001"), host.until("second done 9001"));

        host = new AdHost();
        // A channel with an empty ad id gets only error 50001, with no show or reward event.
        new RewardVideoActivity(slot, new AdChannelInfo("", "", 0), host.activity).showAd(rewardListener("empty"));
        assertEquals(List.of("empty error 50001"), host.until("empty error 50001"));
    }

    @Test
    public void aSplashShowsInItsContainerAndClosesAfterItsCountdown() {
        // The close event only comes after the splash's countdown, so the test relies on
        // until("closed") to get past it.
        new ads.splash.SplashAdLoader(slot, new AdChannelInfo("9002", "", 0), host.activity).load(host.container,
                new ads2.SplashAdLoader.LoadCallback() {
                    public void onAdShow(String codeId, String ecpm) { host.add("shown " + codeId); }
                    public void onAdClicked() { host.add("clicked"); }
                    public void onAdClose() { host.add("closed"); }
                    public void onError(int code, String msg) { host.add("error " + code); }
                    public void onTimeout() { host.add("timeout"); }
                    public void onSkip() { host.add("skip"); }
                }, true);
        ShadowLooper.idleMainLooper();
        // After a single idle only the show event has arrived, and the splash view is the
        // container's only child; the close follows later.
        assertEquals(List.of("shown 9002"), host.events);
        assertEquals(1, host.container.getChildCount());
        assertEquals(Arrays.asList("shown 9002", "closed"), host.until("closed"));
    }

    @Test
    public void aRewardThatArrivesNotValidIsNotPassedOnAsVerified() {
        // The holder carries a loaded ad the way a load would hand it over, so deliver() runs
        // without any network load.
        ValueHolder<TTRewardVideoAd> loaded = new ValueHolder<>();
        loaded.setValue(new TTRewardVideoAd() {
            private RewardAdInteractionListener listener;
            public void setRewardAdInteractionListener(RewardAdInteractionListener l) { listener = l; }
            public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener l) { }
            public void showRewardVideoAd(Activity activity) {
                // Reports the reward as not valid, with amount 0, and closes in the same call.
                listener.onRewardArrived(false, 0, new Bundle());
                listener.onAdClose();
            }
            public MediationRewardManager getMediationManager() {
                return new MediationRewardManager() {
                    // The eCPM info is null here, and deliver() has to proceed without it.
                    public MediationAdEcpmInfo getShowEcpm() { return null; }
                    public MediationAdEcpmInfo getBestEcpm() { return null; }
                    public List<MediationAdEcpmInfo> getCacheList() { return null; }
                    public boolean isReady() { return true; }
                    public void destroy() { }
                };
            }
        });
        // The only event is a done label with an empty slot id: no shown and no rewarded event are
        // passed on.
        new RewardVideoActivity(slot, new AdChannelInfo("9001", "", 0), host.activity).deliver(loaded, rewardListener("refused"));
        assertEquals(List.of("refused done "), host.events);
    }

    @Test
    public void aSplashLoadedWithoutAContainerTellsItsCallerThatItCannotShow() {
        // With a null container the loader reports error 10003 instead of showing.
        new ads.splash.SplashAdLoader(slot, new AdChannelInfo("9002", "", 0), host.activity).load(null,
                new ads2.SplashAdLoader.LoadCallback() {
                    public void onAdShow(String codeId, String ecpm) { host.add("shown " + codeId); }
                    public void onAdClicked() { }
                    public void onAdClose() { }
                    public void onError(int code, String msg) { host.add("error " + code); }
                    public void onTimeout() { }
                    public void onSkip() { }
                }, true);
        assertEquals(List.of("error 10003"), host.until("error 10003"));
    }

    @Test
    public void aBannerAndATemplateFeedAdShowInTheirContainer() {
        new BannerAdapter(slot, new AdChannelInfo("9003", "", 0), host.activity).showAd(host.container,
                new BannerLoader.Callback2() {
                    public void onAdShow() { host.add("banner shown"); }
                    public void onAdClicked() { host.add("banner clicked"); }
                    public void onAdDone() { host.add("banner done"); }
                    public void onError(int code, String msg) { host.add("banner error " + code); }
                    public void onAdClose() { host.add("banner closed"); }
                });
        host.until("banner shown");
        View banner = host.container.getChildAt(0);
        // Clicks the banner view that was added as the container's first child; the click label
        // arrives after the looper is idled, following the show.
        banner.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("banner shown", "banner clicked"), host.events);

        host = new AdHost();
        // The template feed ad shows once and adds at least one view to the container.
        new FeedAdController(slot, new AdChannelInfo("9004", "", 0), host.activity).load(host.container,
                new AdEventCallbacks.AdCallback() {
                    public void onAdShow() { host.add("feed shown"); }
                    public void onAdClicked() { host.add("feed clicked"); }
                    public void onError(int code, String msg) { host.add("feed error " + code); }
                }, true);
        assertEquals(List.of("feed shown"), host.until("feed shown"));
        assertTrue(host.container.getChildCount() > 0);
    }

    @Test
    public void aFullScreenVideoPlaysAndASelfRenderedFeedAdIsBoundIntoTheLargeImageLayout() {
        // On close, the full-screen video's onAdEvent gets the ad id 9005, after the show event.
        new FullScreenVideoAdapter(slot, new AdChannelInfo("9005", "", 0), host.activity, true).load(
                new AdEventPublisher.AdEventCallback() {
                    public void onAdEvent(String event) { host.add("closed " + event); }
                    public void onAdShow(String ecpm) { host.add("shown"); }
                    public void onAdClicked() { host.add("clicked"); }
                    public void onError(int code, String msg) { host.add("error " + code); }
                    public void onSkip() { host.add("skip"); }
                });
        assertEquals(Arrays.asList("shown", "closed 9005"), host.until("closed 9005"));

        // the self-rendered feed ad, bound into the app's layout as the ad bridge does (fetchFeedAd)
        host = new AdHost();
        // The same adapter loads the ad and is passed to bindFeedAd, which binds the TTFeedAd from
        // onAdShow with type 0 into the container.
        PangleFeedAdapter feed = new PangleFeedAdapter(slot, new AdChannelInfo("9006", "", 0), host.activity);
        vch.qqf.common.loader.QfqAdLoader.QfqFeedCallback bound = new vch.qqf.common.loader.QfqAdLoader.QfqFeedCallback() {
            public void onAdShow() { }
            // Any bind error would add a label, so the until("loaded") result holding only
            // "loaded" shows that binding reported no error by then.
            public void onAdError(int code, String msg) { host.add("bind error " + code); }
        };
        feed.setListener(new AdRegistrar.NativeAdListener() {
            public void onAdClicked() { host.add("clicked"); }
            public <T> void onAdShow(T ad) {
                host.add("loaded");
                ads.feed.FeedAdBinder.bindFeedAd(host.activity, 0, host.container,
                        (com.bytedance.sdk.openadsdk.TTFeedAd) ad, feed, bound);
            }
            public void onError(int code, String msg) { host.add("error " + code); }
        });
        assertEquals(List.of("loaded"), host.until("loaded"));
        // The large-image layout is found through its tag string from the app's resources; binding
        // with type 0 must have inflated it.
        String largeImage = host.activity.getString(app.base.AppResources.string.qfq_tag_gm_native_type_large);
        assertTrue(host.container.findViewWithTag(largeImage) != null);
    }
}
