/*
 * Starts the ad SDKs from the app's RequestConfig and answers the static values that ad requests
 * and reports read: user id, token, channel, app version, dark mode, register days, ad turns,
 * notification and ad switches, and window insets. It also opens clicked ad URLs, sends report
 * events, wraps one RewardAdLoader per call into two pop-up interfaces, and routes third-party
 * sign-in answers to AdCallbackManager under a digest of the nonce. The Application kept by init
 * is the preferred Context, with AccountManager's application as the fallback before init. Lookups
 * that need a context return "", 0 or false when none is available.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.WindowManager;

import androidx.core.app.NotificationManagerCompat;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import AdCallbacks.AdLoader;
import StringLookup.StringDecoder;

import ad.dialog.AdLaunchActivity;
import ads.splash.RewardAdLoader;
import ads2.AdDialogLoader;
import ads2.DialogAd;
import api.AccountManager;
import api.UserService;

import app.ads2.AdCallbackManager;
import app.ads3.AdSdkManager;
import app.base.BaseApplication;
import app.core.util.RequestConfig;
import app.report.ReportApi;
import app.support2.ClientInfo;
import app.util.ChannelUtils;
import app.util.Md5Util;
import app.util3.DeviceInfo;

/**
 * Entry of the ad side: starts the ad SDKs with the app config, and answers the user, device,
 * channel and window values that ad requests and reports carry.
 */
public class AdLauncher {

    /**
     * Set by init and read only through getContext; it stays null until init runs.
     */
    private static Application application;

    /**
     * Starts the ad SDKs after privacy consent (see BaseSplashApplication.initSdkServices).
     */
    public static void init(Application app) {
        // Stored before the config check, so getContext can use the application even when no
        // config exists and the SDKs are not started.
        application = app;
        // BaseApplication.instance may still be null at this point; a null instance or config
        // skips the SDK start instead of failing.
        RequestConfig config = BaseApplication.instance == null ? null : BaseApplication.instance.getConfig();
        if (config != null) {
            AdSdkManager.getInstance().initSdk(app, config.getAdapter(app));
        }
    }

    private static Context getContext() {
        if (application != null) {
            return application;
        }
        // Fallback for calls made before init; it may also be null, which every caller here
        // checks.
        return AccountManager.getInstance().getApplication();
    }

    /**
     * 当前用户 ID，未登录时为空
     */
    public static String getDeviceId() {
        // Reads the user id from AccountManager's user info, so before sign-in this gives ""
        // rather than null.
        String userId = AccountManager.getInstance().getUserInfo().userId;
        return userId == null ? "" : userId;
    }

    public static String getUserId() {
        // Returns exactly the same value as getDeviceId.
        return getDeviceId();
    }

    public static String getStoredToken() {
        return AccountManager.getInstance().getToken();
    }

    /**
     * 渠道名
     */
    public static String getChannel() {
        Context context = getContext();
        // Callers get "" instead of null when no context is available yet.
        return context == null ? "" : ChannelUtils.getChannel(context);
    }

    public static String getSessionId() {
        // getSessionId and getRequestToken both return the channel string unchanged.
        return getChannel();
    }

    public static String getRequestToken() {
        return getChannel();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getAppVersion() {
        Context context = getContext();
        if (context == null) {
            return "";
        }
        try {
            // Looks up this app's own package with flags 0; versionName can be null, which becomes
            // "".
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isDarkMode() {
        Context context = getContext();
        // Masks uiMode down to its night bits, so only an explicit night-yes setting counts;
        // night-undefined and night-no both give false.
        return context != null && (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * 注册天数，未知时为 0
     */
    public static int getRegisterDays() {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return 0;
        }
        // A missing config or a register time of zero or below both give 0 days.
        long registerTime = AdSdkManager.getInstance().getAdConfig().getRegister_time();
        if (registerTime <= 0) {
            return 0;
        }
        // the server gives seconds or milliseconds
        long millis = registerTime < 100000000000L ? TimeUnit.SECONDS.toMillis(registerTime) : registerTime;
        // Whole days, floored by toDays. For example, a register time of 1,000,000 is below the
        // 100,000,000,000 threshold, so it is read as seconds and becomes 1,000,000,000 ms; a
        // value of 1,000,000,000,000 is already milliseconds. A register time later than now gives
        // a negative span, which Math.max clamps to 0.
        return (int) Math.max(0, TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - millis));
    }

    public static int getAdTurnOrDefault() {
        // Reads the config's turn field, while getAdTurn2 reads its separate adTurn field; both
        // give 0 without a config.
        return AdSdkManager.getInstance().getAdConfig() == null ? 0 : AdSdkManager.getInstance().getAdConfig().getTurn();
    }

    public static int getAdTurn2() {
        return AdSdkManager.getInstance().getAdConfig() == null ? 0 : AdSdkManager.getInstance().getAdConfig().getAdTurn();
    }

    public static int isNoticeEnabled() {
        Context context = getContext();
        // Answers 1 or 0 rather than a boolean; it is 0 without a context.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static int isAdEnabled() {
        RequestConfig config = BaseApplication.instance == null ? null : BaseApplication.instance.getConfig();
        // 1 only when a config exists and reports itself enabled.
        return config != null && config.isEnabled() ? 1 : 0;
    }

    public static int convertIndex(int index) {
        return index;
    }

    public static String encodeText(String text) {
        if (text == null) {
            return "";
        }
        // UTF-8 bytes in Base64 with NO_WRAP, so the result holds no line breaks; a null text
        // gives "".
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String buildRequestJson(String text) {
        // Returns Md5Util.md5 of the text, or "" for null.
        return text == null ? "" : Md5Util.md5(text);
    }

    public static boolean isPackageInstalled(Context context, String packageName, String tag) {
        // An empty or null package name gives false without asking ClientInfo.
        return !TextUtils.isEmpty(packageName) && ClientInfo.isPackageInstalled(context, packageName);
    }

    public static boolean isWindowFullscreen(Activity activity) {
        // True only when the window's FLAG_FULLSCREEN bit is set; a null activity gives false.
        return activity != null && (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /**
     * Top inset of the window (the status bar).
     */
    public static int getWindowTop(Activity activity) {
        if (activity == null) {
            return 0;
        }
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The visible frame's top is the status bar height once the window is laid out; it can be
        // 0 before layout or when fullscreen.
        if (frame.top > 0) {
            return frame.top;
        }
        // Fallback to the platform's status_bar_height dimension; 0 when that resource is not
        // found.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Bottom inset of the window (the navigation bar).
     */
    public static int getWindowBottom(Activity activity) {
        if (activity == null) {
            return 0;
        }
        // Reads the platform's navigation_bar_height dimension without checking whether the bar is
        // actually shown.
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Opens a page that has no screen of its own in the app: web addresses open in the browser.
     */
    public static void reportAdClick(int type, String url, String extra, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        // A URL without a scheme cannot be resolved as a view intent, so it is dropped.
        if (uri.getScheme() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Starts only when some activity can handle the intent, which avoids
        // ActivityNotFoundException; otherwise the click does nothing.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    public static void openAdPage(Activity activity, String url, String name, String extra, String tag) {
        // Opens the URL the same way as an ad click of type 1.
        reportAdClick(1, url, extra, activity);
    }

    /**
     * Sends an ad event of another app (target package) to the report API.
     */
    public static void submitReport(String targetPkg, String adSource, String ownPkg, String key, String value, String cusValue) {
        JSONObject props = new JSONObject();
        try {
            props.put("targetPkg", targetPkg);
            props.put("adSource", adSource);
            props.put("ownPkg", ownPkg);
            props.put("value", value);
            // cusValue is only added when present. org.json's put removes a key when its value is
            // null, so the other null arguments also leave no key.
            if (cusValue != null) {
                props.put("cusValue", cusValue);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even when building the properties threw, with whatever keys were set before the
        // failure.
        new ReportApi().reportEvent(key, props);
    }

    /**
     * The reward pop-up the server describes (1 coin, 2 gift), then its ad: the pop-up loader
     * (ads.splash.RewardAdLoader) under the dialog's names.
     */
    public static DialogAd createAdRequester() {
        RewardAdLoader loader = new RewardAdLoader();
        return new DialogAd() {
            @Override
            public void showDialog(Activity activity, int type, String json, DialogAdListener callback) {
                // Each DialogAd owns its own RewardAdLoader, so dismiss clears only the callback
                // of this pop-up.
                loader.loadAd(activity, type, json, new AdLoader.Callback() {
                    @Override
                    public void onFailure(String message) {
                        // A load failure reaches the listener through onDialogShow, carrying the
                        // failure message.
                        callback.onDialogShow(message);
                    }

                    @Override
                    public void onDialogClose() {
                        callback.onDialogClose();
                    }
                });
            }

            @Override
            public void dismiss() {
                loader.clearCallback();
            }
        };
    }

    /**
     * The ad pop-up of a seat, from its JSON; it closes without an action when the pop-up fails.
     */
    public static AdDialogLoader createAdHandler() {
        RewardAdLoader loader = new RewardAdLoader();
        return new AdDialogLoader() {
            @Override
            public void show(Activity activity, int type, String json, DialogListener listener) {
                loader.loadAd(activity, type, json, new AdLoader.Callback() {
                    @Override
                    public void onFailure(String message) {
                        // A failure and a normal close both reach the listener as onDialogClose,
                        // so it cannot tell them apart.
                        listener.onDialogClose();
                    }

                    @Override
                    public void onDialogClose() {
                        listener.onDialogClose();
                    }
                });
            }

            @Override
            public void dismiss() {
                loader.clearCallback();
            }
        };
    }

    /**
     * An action the ad pop-up reported.
     */
    public static void recordEvent(String action) {
        // Null or empty actions are ignored; others are tracked with an empty properties object.
        if (!TextUtils.isEmpty(action)) {
            SensorsDataHelper.trackEvent2(action, new JSONObject());
        }
    }

    /**
     * Opens the interaction ad of the code on a page of its own (ad.dialog.AdLaunchActivity).
     */
    public static void openDetailActivity(Activity activity, int interactionType, String adCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AdLaunchActivity.class);
        // The interaction type and the ad code travel as intent extras, keyed by
        // StringDecoder.decode results.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    /**
     * Third-party sign-in for a login way: the sign-in service authorizes, and its answer goes to
     * the waiting token provider under the nonce's digest (AdCallbackManager).
     */
    public static void showAdInternal(int loginWay, String nonce, Activity activity, String auth) {
        UserService service = AccountManager.getUserService();
        // The key is computed first so that every path, including the early failure, delivers to
        // the same waiting entry.
        String key = DeviceInfo.toHexDigest(nonce);
        if (service == null || activity == null) {
            // Without a user service or activity, the waiter gets an empty result at once instead
            // of never being answered.
            AdCallbackManager.getInstance().deliverResult(key, "");
            return;
        }
        // A successful authorization passes its message on; a failure delivers "".
        service.authorize(activity, loginWay, (success, msg) ->
                AdCallbackManager.getInstance().deliverResult(key, success ? msg : ""));
    }
}
