package sdk.component.core.router;

import android.app.Activity;

import ads.feed.ReportBuilder;
import ads.feed.StringCallback;

import app.ad.bridge.AdBridge;

/**
 * Opens the reward dialog that the check-in page describes (its ReportBuilder) through the ad
 * bridge; with a callback, the dialog's result comes back under the caller's name.
 */
public final class AdRouter {

    private AdRouter() {
    }

    public static void show(Activity activity, ReportBuilder dialogInfo) {
        // The dialog info goes to the bridge as is; with no callback, nothing hands the dialog's
        // result back to the caller.
        AdBridge.showAdWithListener(activity, dialogInfo);
    }

    public static void showWithCallback(Activity activity, ReportBuilder dialogInfo, String tag, StringCallback callback) {
        // The bridge takes the tag before the dialog info, unlike this method's own parameter
        // order.
        AdBridge.showSplashAdWithCallback(activity, tag, dialogInfo, callback);
    }
}
