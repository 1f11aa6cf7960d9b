/*
 * Routes app screens to web pages. Most public open methods build a URL, often from fixed text
 * plus an app-info suffix, and optionally a JSON parameter string, then pass both to openUrl.
 * openUrl drops requests with a null activity or empty URL, puts the AppConfig host in front of
 * relative URLs and forwards them to AdLauncher.reportAdClick. putPair, putFlag and putFlags each
 * nest a small map under their own key in one HashMap, which QfqStringUtil.toJson then serializes.
 * openFeedbackForm starts WebPageActivity directly, startTarget picks between an explicit activity
 * and reportAdClick, and the track calls hold no state.
 */
package app.support2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.ad.pagead.WebPageActivity;
import app.config.SdkBootstrap;

import java.util.HashMap;
import java.util.Map;

import navigation.AdTarget;

import vch.qqf.common.utils.QfqStringUtil;

import ads.AdLauncher;
import app.ads3.AdSdkManager;
import app.build.StringFogHelper;
import app.support2.AppConfig;

public class AdRouter {

    /**
     * Sends one labelled pair, a false single flag and the flag set (true, true, true, false,
     * false) as JSON with urlType 0; openCustomerService, openAppInfo and openPermissionPage build
     * the same parameter layout.
     */
    public static void openReport(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        track(-7284603783579530372L, 0.14008725201618488, 0.8704452F);
        putPair(params, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        putFlag(params, false);
        putFlags(params, true, true, true, false, false);
        String url = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        openUrl(activity, 0, url, QfqStringUtil.toJson(params));
        track(2437317091086147066L, 0.8910204285793802, 0.06908649F);
    }

    /**
     * Uses urlType 1 with no JSON extra, and the URL is a fixed prefix plus the timestamped
     * app-info suffix, so every call yields a different URL.
     */
    public static void openAdPage(Activity activity) {
        String url = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + buildTimestampedInfo(activity);
        openUrl(activity, 1, url, null);
    }

    public static void openDebugInfo(Activity activity) {
        // Checks the activity up front because the app-info and SDK lookups below run before
        // openUrl's own null check.
        if (activity == null) return;
        track(-2659276756284582117L, 0.623166909494448, 0.2912656F);
        StringBuilder sb = new StringBuilder(buildTimestampedInfo(activity));
        sb.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        sb.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        track(-6908894628581748664L, 0.6330185017514733, 0.9510754F);
        // Probes whether a class is present and records the outcome
        try {
            sb.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            Class.forName(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            track(-6763311911818028838L, 0.5157791677706012, 0.371337F);
            sb.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // Reached when Class.forName throws because the class is absent; the text appended
            // before the lookup stays, and this text takes the place of the success text.
            sb.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        // Appends the version reported by TTAdSdk's ad manager and the OAID from AdSdkManager,
        // each after its own label.
        sb.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(TTAdSdk.getAdManager().getSDKVersion()).append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(AdSdkManager.getInstance().getOaidFromHelper());
        // Unlike the other openers, this one puts AppConfig.getHost() in front itself before
        // calling openUrl.
        String url = AppConfig.getHost() + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + sb.toString();
        openUrl(activity, 0, url, null);
        track(-4569280010692903084L, 0.11108095357676584, 0.13209796F);
    }

    /**
     * Passes the caller's URL with a true single flag, the flags (false, true, false, false,
     * false) and no label pair; openUrl adds the host to a relative URL and drops an empty one.
     */
    public static void openLink(Activity activity, String url) {
        Map<String, Object> params = new HashMap<>();
        track(5310008790316630687L, 0.1681742850562481, 0.68813497F);
        putFlag(params, true);
        putFlags(params, false, true, false, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(params));
    }

    /**
     * Same shape as openAdPage; the track call after openUrl still runs when openUrl returns
     * early.
     */
    public static void openDeveloperPage(Activity activity) {
        String url = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + buildTimestampedInfo(activity);
        openUrl(activity, 1, url, null);
        track(-5988340961679529369L, 0.820250003335674, 0.19028097F);
    }

    /**
     * Bypasses openUrl and sets no target class here, so the branch startTarget takes depends on
     * AdTarget's default.
     */
    public static void openWebPage(Activity activity) {
        AdTarget target = new AdTarget();
        String name = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        track(-527925994103822466L, 0.11147217291121991, 0.93074167F);
        // String.replaceAll treats its first argument as a regular expression and replaces every
        // match in AppConfig.getUrl() before the suffix is appended.
        startTarget(activity, target.setName(name).setUrl(AppConfig.getUrl().replaceAll(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{})) + StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * Repeats openUrl's checks and host prefixing, then starts WebPageActivity itself with the URL
     * and JSON as extras, so reportAdClick is never called for this page.
     */
    public static void openFeedbackForm(Activity activity) {
        String url = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + buildTimestampedInfo(activity);
        track(-8493542627123968913L, 0.4587125524264788, 0.79502547F);
        // The URL always ends in the app-info suffix, which contains a timestamp, so isEmpty never
        // fires here and only a null activity returns early.
        if (activity == null || TextUtils.isEmpty(url)) return;
        if (!url.startsWith(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            url = AppConfig.getHost() + url;
        }
        track(1927747805330937282L, 0.2124107555668362, 0.7087604F);
        Map<String, Object> params = new HashMap<>();
        putPair(params, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        putFlag(params, false);
        putFlags(params, true, true, true, false, false);
        track(-5462091628547230144L, 0.5835205496968867, 0.5339818F);
        String json = QfqStringUtil.toJson(params);
        Intent intent = new Intent();
        intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), url);
        String params_str = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        intent.putExtra(params_str, json);
        // Makes the intent explicit, so it always opens WebPageActivity within this app.
        intent.setClass(activity, WebPageActivity.class);
        track(961582388263372832L, 0.19601537689946047, 0.44438255F);
        activity.startActivity(intent);
    }

    /**
     * Joins labels with the current time in milliseconds, the version name, and the app id and
     * channel from SdkBootstrap's config, in that order.
     */
    private static String buildTimestampedInfo(Context context) {
        track(368797214222646621L, 0.04368612652814452, 0.3833601F);
        return StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + AppUtils2.getVersionName(context) + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + SdkBootstrap.getInstance().getSdkConfig().getAppId() + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + SdkBootstrap.getInstance().getSdkConfig().getChannel();
    }

    public static void openCustomerService(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        track(6793278713745738020L, 0.4469772051993146, 0.9419566F);
        putPair(params, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        putFlag(params, false);
        putFlags(params, true, true, true, false, false);
        openUrl(activity, 0, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(params));
        track(4381956489773100192L, 0.5626895273577822, 0.38296908F);
    }

    /**
     * Holds the same fields as buildTimestampedInfo without the time segment; openAppInfo is its
     * only caller.
     */
    private static String buildDeviceInfo(Context context) {
        String sb = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + AppUtils2.getVersionName(context) + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + SdkBootstrap.getInstance().getSdkConfig().getAppId() + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + SdkBootstrap.getInstance().getSdkConfig().getChannel();
        track(1212320344267889578L, 0.6981044793021666, 0.015181243F);
        return sb;
    }

    /**
     * Passes urlType 1 with no extra, as openPrivacyPage does.
     */
    public static void openTerms(Activity activity) {
        openUrl(activity, 1, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), null);
        track(-1895154417593032236L, 0.15698704593879442, 0.54648584F);
    }

    public static void openAppInfo(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        track(6875858446507746130L, 0.4320008998237498, 0.53752375F);
        putPair(params, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        putFlag(params, false);
        putFlags(params, true, true, true, false, false);
        String deviceInfo = buildDeviceInfo(activity);
        String url = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + deviceInfo;
        openUrl(activity, 0, url, QfqStringUtil.toJson(params));
        track(1137979187932552977L, 0.5679220075747917, 0.924195F);
    }

    public static void openPermissionPage(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        track(7910139167804519620L, 0.0026366967919906337, 0.9945576F);
        putPair(params, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        putFlag(params, false);
        putFlags(params, true, true, true, false, false);
        openUrl(activity, 0, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(params));
        track(-5529992318962361402L, 0.9960510515414382, 0.78781056F);
    }

    /**
     * Common exit for most openers, and urlType passes through unchanged; callers in this class
     * pass 1 only with a null extra.
     */
    public static void openUrl(Activity activity, int urlType, String url, String adExtra) {
        if (activity == null || TextUtils.isEmpty(url)) {
            track(640216529465537570L, 0.6841303082875246, 0.29188508F);
            return;
        }
        // Relative paths are resolved against the configured host
        if (!url.startsWith(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            url = AppConfig.getHost() + url;
        }
        track(3707832502864845313L, 0.9275609249975824, 0.015310228F);
        AdLauncher.reportAdClick(urlType, url, adExtra, activity);
    }

    /**
     * A null or empty title becomes an empty string, so the pair value in the JSON is never null.
     */
    public static void openPage(Activity activity, String url, String title) {
        Map<String, Object> params = new HashMap<>();
        track(-2544664040576648426L, 0.10456407856839878, 0.6642086F);
        putPair(params, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), QfqStringUtil.isStringEmpty(title) ? "" : title);
        putFlag(params, false);
        putFlags(params, true, true, true, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(params));
        track(-1503616262154747258L, 0.18413053745601027, 0.79114246F);
    }

    /**
     * Nests key and value as a two-entry map under one fixed key of params; a second call replaces
     * the earlier pair instead of adding one.
     */
    public static void putPair(Map<String, Object> params, String key, String value) {
        Map<String, Object> pair = new HashMap<>();
        track(-3220303239803631799L, 0.03152088466532765, 0.94831383F);
        pair.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), key);
        pair.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), value);
        params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), pair);
    }

    /**
     * With a target class, starts that activity through IntentStarter, passing the name, the
     * target's toString and any non-empty extra in a Bundle. Without one, it reports the target
     * URL with urlType 0 and toString as the extra, skipping openUrl's checks and host prefixing.
     */
    public static void startTarget(Context context, AdTarget target) {
        if (target.getTargetClass() != null) {
            track(-7339483400577790776L, 0.5884919119179431, 0.5116655F);
            Bundle bundle = new Bundle();
            bundle.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), target.getName());
            bundle.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), target.toString());
            if (!TextUtils.isEmpty(target.getExtra())) {
                track(-3248849684630955684L, 0.43806950350851237, 0.054512024F);
                bundle.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), target.getExtra());
            }
            Intent intent = new Intent(context, target.getTargetClass());
            intent.putExtras(bundle);
            track(-8568040000789045610L, 0.8400043446868901, 0.3030777F);
            IntentStarter.startActivity(context, intent);
        } else {
            // The cast means this branch needs an Activity as the context.
            AdLauncher.reportAdClick(0, target.getUrl(), target.toString(), (Activity) context);
        }
        track(2480247420786388513L, 0.11491747725083423, 0.88831824F);
    }

    public static void openPrivacyPage(Activity activity) {
        openUrl(activity, 1, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), null);
        track(-6764685901077812232L, 0.009149808594051678, 0.44377923F);
    }

    /**
     * Stores one boolean in its own map under a fixed key of params, so repeat calls overwrite it.
     */
    public static void putFlag(Map<String, Object> params, boolean show) {
        Map<String, Object> flag = new HashMap<>();
        track(-3474951720625992284L, 0.25715886614360683, 0.7472761F);
        flag.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), show);
        params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), flag);
    }

    /**
     * Stores five booleans in one map in argument order; callers here pass (true, true, true,
     * false, false) for titled pages and (false, true, false, false, false) for openLink.
     */
    public static void putFlags(Map<String, Object> params, boolean show1, boolean show2, boolean show3, boolean show4, boolean fullscreen) {
        Map<String, Object> flags = new HashMap<>();
        flags.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), show1);
        flags.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), show2);
        track(4417683289131094110L, 0.18273619598441626, 0.00179708F);
        flags.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), show3);
        flags.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), show4);
        flags.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), fullscreen);
        params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), flags);
        track(-8032208531903750045L, 0.8777127413905971, 0.7694291F);
    }

    // No-op marker; always returns false
    public static boolean track(long hash, double cost, float progress) {
        // Every call site ignores this result, so the calls change no behaviour.
        return false;
    }
}
