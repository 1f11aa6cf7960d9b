package app.adsdk.util;

import android.text.TextUtils;

import com.vivo.ad.model.AdModel;

/**
 * Whether an ad carries its app's information (name and developer) that the reward view shows.
 */
public final class PrivacyChecker {

    private PrivacyChecker() {
    }

    public static boolean hasPrivacyInfo(AdModel ad) {
        // The app info, its name and its developer info must all be present and non-empty; any
        // null or empty one gives false.
        return ad != null && ad.getAppInfo() != null && !TextUtils.isEmpty(ad.getAppInfo().getAppName())
                && !TextUtils.isEmpty(ad.getAppInfo().getDevInfo());
    }
}
