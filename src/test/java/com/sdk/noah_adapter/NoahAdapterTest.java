package com.sdk.noah_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.NoahSdk;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.WithAppServer;

/**
 * The app's GroMore custom adapter for the Noah network, as the mediation SDK calls it: it starts
 * the Noah SDK, loads a rewarded video and a template native ad for the slot with the network's
 * price, plays the video to its reward, and fails a slot without id.
 */
@RunWith(RobolectricTestRunner.class)
public class NoahAdapterTest {

    /** The adapter works on a background thread and answers on the main one. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        WithAppServer.await(done, 100);
        // The wait can end without the condition holding, so it is checked again here.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theNetworkStartsAndItsVideoAndNativeAdLoadWithTheirPriceAndAnEmptySlotFails() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QfqNoahCustomConfig config = new QfqNoahCustomConfig();
        // Initialised with the network's app id and key before any load; loads wait for
        // isInitSuccess below.
        config.initializeADN(activity, new MediationCustomInitConfig("noah", "noah_app", "key"), new HashMap<>());
        waitFor(config::isInitSuccess);

        // The price is set on the Noah SDK before loading, and the loaded video must report it.
        NoahSdk.setPrice(12.5);
        AdSlot slot = new AdSlot.Builder().setCodeId("gromore_reward").build();
        QfqNoahCustomVideo video = new QfqNoahCustomVideo();
        video.load(activity, slot, new MediationCustomServiceConfig("noah_reward"));
        waitFor(video::isLoaded);
        // A delta of 0: the price passes through unchanged.
        assertEquals(12.5, video.getPrice(), 0);
        video.showAd(activity);
        waitFor(video::isClosed);
        // The reward is verified only after the video has played to its close.
        assertTrue(video.getRewardItem().rewardVerify());

        QfqNoahCustomNative nativeLoader = new QfqNoahCustomNative();
        nativeLoader.load(activity, slot, new MediationCustomServiceConfig("noah_native"));
        // getLoadedAds may still be null before loading ends, so null is checked before isEmpty.
        waitFor(() -> nativeLoader.getLoadedAds() != null && !nativeLoader.getLoadedAds().isEmpty());

        QfqNoahCustomVideo empty = new QfqNoahCustomVideo();
        // An empty slot id fails the load with error code -1.
        empty.load(activity, slot, new MediationCustomServiceConfig(""));
        waitFor(() -> empty.getErrorCode() == -1);
    }
}
