/*
 * Builds each AnyThink adapter kind (rewarded video, full-screen video, interaction, native) for
 * one slot and a channel placement, then runs the main thread through AdHost until the ad's final
 * event. Every listener writes into the current host's ordered event list, so each assertion
 * checks both which events came and their order. A fresh AdHost per ad gives it an empty event
 * list and a cleared loader cache.
 */
package ads.splash;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdSlotConfig;
import ads.feed.AdEventLogger;
import ads2.AdEventCallbacks;
import ads2.AdListener2;
import ads2.RewardAdCallback;

/**
 * The AnyThink (TopOn) adapters as the mediation layer builds them for a slot and its channel's
 * placement: the ad reaches the SDK's stand-in and its events come back to the caller's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AnyThinkAdaptersTest {

    /**
     * Not final: each further ad replaces it so its events start empty and no earlier preloaded ad
     * is reused.
     */
    private AdHost host = new AdHost();
    /**
     * All adapters share this slot; only its ad code is set.
     */
    private final AdSlotConfig slot = new AdSlotConfig.Builder().adCode("task_video").build();

    private void reward(String placement) {
        // The placement is the channel's first argument; the other two stay empty and zero.
        new AnyThinkRewardVideoAdapter(slot, new AdChannelInfo(placement, "", 0), host.activity).showAd(new AdEventLogger() {
            public void onAdShow(String ecpm) { host.add("shown " + ecpm); }
            public void onRewardDone(String placementId) { host.add("done " + placementId); }
            public void onError(int code, String message) { host.add("error " + code); }
        });
    }

    @Test
    public void aRewardedVideoPlaysToItsEndAndAPlacementWithoutIdGetsNoFill() {
        reward("b62a1");
        assertEquals(Arrays.asList("shown 0.0", "done b62a1"), host.until("done b62a1"));
        host = new AdHost();
        reward("");
        // An empty placement gets only error 12400, with no show before it.
        assertEquals(List.of("error 12400"), host.until("error 12400"));
    }

    @Test
    public void theFullScreenVideoInteractionAndNativeAdsReachTheirListeners() {
        new InterstitialAdapter(slot, new AdChannelInfo("b62a2", "", 0), host.activity).showAd(
                new RewardAdCallback.RewardAdListener() {
                    public void onReward(String placementId) { host.add("full done " + placementId); }
                    public void onAdShow(String ecpm) { host.add("full shown"); }
                    public void onError(int code, String msg) { host.add("full error " + code); }
                    public void onAdVideoBarClick() { host.add("full clicked"); }
                    public void onSkippedVideo() { host.add("full skipped"); }
                });
        // No click or skip happens, so only show and reward are heard, the reward naming placement
        // b62a2.
        assertEquals(Arrays.asList("full shown", "full done b62a2"), host.until("full done b62a2"));

        host = new AdHost();
        new LocalStore(slot, new AdChannelInfo("b62a3", "", 0), host.activity).setListener(
                new AdListener2.InteractionListener() {
                    public void onAdShow() { host.add("interaction shown"); }
                    public void onAdClicked() { host.add("interaction clicked"); }
                    public void onDismiss() { host.add("interaction dismissed"); }
                    public void onError(int code, String msg) { host.add("interaction error " + code); }
                });
        // Setting the listener is all it takes: the interaction ad shows and is later dismissed
        // with no click.
        assertEquals(Arrays.asList("interaction shown", "interaction dismissed"), host.until("interaction dismissed"));

        host = new AdHost();
        new NativeAdSlot(slot, new AdChannelInfo("b62a4", "", 0), host.activity).load(host.container,
                new AdEventCallbacks.AdCallback() {
                    public void onAdShow() { host.add("native shown"); }
                    public void onAdClicked() { host.add("native clicked"); }
                    public void onError(int code, String msg) { host.add("native error " + code); }
                }, true);
        assertEquals(List.of("native shown"), host.until("native shown"));
        // The native ad's view is placed into the host's container as its only child.
        assertEquals(1, host.container.getChildCount());
    }
}
