package app.adsdk.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.vivo.ad.model.AdModel;
import com.vivo.mobilead.model.BackUrlInfo;

/**
 * The reward view's helpers for an ad's app and detail: switch bits, whether the app is installed,
 * and opening the ad's detail (its deeplink, else its landing page).
 */
public final class PrefsHelper {

    private static final String TAG = "PrefsHelper";

    private PrefsHelper() {
    }

    /**
     * The bit of the flags at the index (0 is the lowest bit): 1 or 0.
     */
    public static int getFlagBit(int flags, int index) {
        // This is an arithmetic shift masked to one bit: flags 6 give 1 at index 1 and 0 at index
        // 0. Java uses only the low 5 bits of the index, so index 33 reads bit 1.
        return (flags >> index) & 1;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // Null or empty input gives false without asking the package manager.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the ad's detail: its deeplink when it has one and it opens, else its landing page.
     * Returns whether a page opened.
     */
    public static boolean openAdDetail(Context context, AdModel ad, boolean fromVideo, boolean autoOpen,
            BackUrlInfo backUrlInfo, String requestId, int clickPosition, int scene, int adType,
            boolean jumpFailed, String endDesc, int position, boolean eqReward) {
        // A trigger type of 0 is logged when none is given.
        return openAdDetailWithType(context, ad, fromVideo, autoOpen, backUrlInfo, requestId, clickPosition,
                scene, adType, jumpFailed, endDesc, position, eqReward, 0);
    }

    /**
     * As openAdDetail; the trigger type (1 a click, 2 the ad's end) is logged with the other facts.
     */
    public static boolean openAdDetailWithType(Context context, AdModel ad, boolean fromVideo, boolean autoOpen,
            BackUrlInfo backUrlInfo, String requestId, int clickPosition, int scene, int adType,
            boolean jumpFailed, String endDesc, int position, boolean eqReward, int triggerType) {
        if (context == null || ad == null) {
            return false;
        }
        AdLogger.debug(TAG, "openAdDetail requestId=" + requestId + " adType=" + adType + " jumpFailed="
                + jumpFailed + " endDesc=" + endDesc + " position=" + position + " eqReward=" + eqReward
                + " triggerType=" + triggerType);
        // The landing page is tried only when the deeplink is empty or nothing handles it.
        return openUrl(context, ad.getDeeplink()) || openUrl(context, ad.getLandingUrl());
    }

    /**
     * Opens the address in the app that handles it; false when it is empty or nothing handles it.
     */
    static boolean openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // An activity started from a context that is not an Activity needs NEW_TASK; without it,
        // startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
