package adapter.platform.provider.impl;

import static org.junit.Assert.assertEquals;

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

import adcallback.AdCallbacks;
import api.AccountManager;
import app.reward.dialog.RequestBuilder;
import server.WithAppServer;

/**
 * The reward module's ad provider, as the ad views' requests (RequestBuilder) reach it: a feed
 * request without its container is refused, and with the ad config as the start leaves it the
 * mediation core has no loader for the others, so each hears 404. The views' own entry
 * (AccountManager.getAdLoader()) refuses every request at once, as the app's config switches its
 * ads off (enableAds(false)).
 */
@RunWith(RobolectricTestRunner.class)
public class AdPlatformProviderTest {

    private final List<String> heard = new ArrayList<>();

    @Test
    public void theViewsRequestsWaitForTheAppsAdSwitchAndTheProviderAnswersNoAd() {
        // The requests go out after the user has agreed to the privacy terms, as they do from the
        // ad views.
        WithAppServer.agree();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);

        AdPlatformProvider provider = new AdPlatformProvider();
        provider.loadBannerAd(new RequestBuilder(activity, container).setAdCode("mine_banner"),
                new AdCallbacks.BannerListener() {
                    public void onAdShow() { heard.add("banner shown"); }
                    public void onError(int code, String msg) { heard.add("banner " + code); }
                });
        // The views' entry answers -1 without asking anyone, because the app's config has ads
        // switched off.
        AccountManager.getAdLoader().loadBannerAd(new RequestBuilder(activity, container).setAdCode("mine_banner"),
                new AdCallbacks.BannerListener() {
                    public void onError(int code, String msg) { heard.add("view banner " + code); }
                });
        AdCallbacks.FeedCallback feed = new AdCallbacks.FeedCallback() {
            public <T> void onAdShow(T ad) { heard.add("feed shown"); }
            public void onError(int code, String msg) { heard.add("feed " + code); }
        };
        // The cast picks the ViewGroup constructor; this feed request has no container and is
        // refused.
        provider.loadFeedAd(new RequestBuilder(activity, (android.view.ViewGroup) null).setAdCode("task_feed"), feed);
        provider.loadFeedAd(new RequestBuilder(activity, container).setAdCode("task_feed"), feed);
        // Answers posted to the main thread run here, before the list is checked.
        ShadowLooper.idleMainLooper();

        // The expected order follows the order of the calls, so each answer must arrive in the
        // order its request went out.
        assertEquals(Arrays.asList("banner 404", "view banner -1", "feed 404", "feed 404"), heard);
    }
}
