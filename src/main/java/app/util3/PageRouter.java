package app.util3;

import android.app.Activity;
import android.util.Log;

import ad.reward.model.AdConfigResponse;
import ads.AdLauncher;
import app.ads3.AdSdkManager;

/**
 * What the web bridge, the ad loaders and the reward views ask of the ad config and the pages it
 * opens: whether the user confirmed the ad pop-up, the backup field (a drama to open), the digits
 * the reward views draw, and pages opened by type.
 */
public class PageRouter {

    private static final String TAG = "PageRouter";

    private static AdConfigResponse.AdConfigModel config() {
        // This is null until the ad SDK has a config, and every reader here falls back for that
        // case.
        return AdSdkManager.getInstance().getAdConfig();
    }

    /** The ad config's adPopConfirm is 1. */
    public static boolean isAdPopConfirmed() {
        AdConfigResponse.AdConfigModel config = config();
        // Any other value, or no config at all, reads as not confirmed.
        return config != null && config.getAdPopConfirm() == 1;
    }

    /** The ad config's backup field ("dramaId_episode"), empty without a config. */
    public static String getBackupField() {
        AdConfigResponse.AdConfigModel config = config();
        // The config's value is returned as it is, so it may still be null with a config present.
        return config == null ? "" : config.getBackupField();
    }

    /** The digits the reward views draw: the signed-in user's id. */
    public static String getCurrentModelId() {
        return AdLauncher.getUserId();
    }

    /** Opens the web page of the type (with its extra) that the web page asks for. */
    public static void openByCode(int type, String url, String extra, Activity activity) {
        // This is the same call as openByType. The third argument is the extra here and the JS
        // callback there.
        AdLauncher.reportAdClick(type, url, extra, activity);
    }

    /** Opens the page of the dialog type the web page asks for, at its vip url. */
    public static void openByType(int type, String jsCallback, Activity activity, String vipUrl) {
        AdLauncher.reportAdClick(type, vipUrl, jsCallback, activity);
    }

    /** The web page closed its dialog (of the vip url). */
    public static void reportAndLog(String vipUrl) {
        // This only logs; nothing is reported.
        Log.d(TAG, "dialog closed: " + vipUrl);
    }
}
