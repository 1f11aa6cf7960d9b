package app.adsdk.util;

import android.content.Context;

import com.vivo.ad.model.AdModel;
import com.vivo.mobilead.model.BackUrlInfo;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Carries out an ad click: the ad's deeplink first (when enabled), and otherwise its landing page
 * (or the callback's fallback). Each click gets a new click request id.
 */
public final class ClickRouter {

    /**
     * Ids count up from 1 within the process and are unique across threads.
     */
    private static final AtomicInteger CLICK_IDS = new AtomicInteger();

    private ClickRouter() {
    }

    /**
     * Lets the clicking view take over a click.
     */
    public interface Callback {

        /**
         * Whether the view handles the click itself; opened tells whether the deeplink opened.
         */
        boolean intercept(AdModel model, boolean opened);

        /**
         * The deeplink did not open and the view did not take the click: the view opens the ad's
         * page its own way.
         */
        void onFallback(AdModel model);
    }

    public static void route(Context context, AdModel ad, boolean isVideoArea, boolean enableDeeplink,
            int clickPosition, int appBranch, String requestId, String adId, BackUrlInfo backUrlInfo, int scene,
            int adType) {
        routeWithCallback(context, ad, isVideoArea, enableDeeplink, clickPosition, appBranch, requestId, adId,
                backUrlInfo, scene, adType, null);
    }

    /**
     * Returns the click's request id.
     */
    public static int routeWithCallback(Context context, AdModel ad, boolean isVideoArea, boolean enableDeeplink,
            int clickPosition, int appBranch, String requestId, String adId, BackUrlInfo backUrlInfo, int scene,
            int adType, Callback callback) {
        // The id is taken before the null check, so a click on a null ad still uses one up.
        int clickRequestId = CLICK_IDS.incrementAndGet();
        if (ad == null) {
            return clickRequestId;
        }
        // The deeplink is tried before the callback is asked, so intercept can see whether it
        // opened.
        boolean opened = enableDeeplink && PrefsHelper.openUrl(context, ad.getDeeplink());
        // If intercept returns true, the click ends there, even when nothing opened.
        if (callback != null && callback.intercept(ad, opened)) {
            return clickRequestId;
        }
        if (!opened) {
            if (callback != null) {
                callback.onFallback(ad);
            } else {
                // openAdDetail tries the deeplink again before the landing page, even when
                // enableDeeplink was false.
                PrefsHelper.openAdDetail(context, ad, isVideoArea, false, backUrlInfo, requestId, clickPosition,
                        scene, adType, false, "", -1, false);
            }
        }
        return clickRequestId;
    }
}
