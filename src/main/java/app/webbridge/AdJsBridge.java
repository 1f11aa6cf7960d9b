/*
 * Exposes ad, account-binding, navigation and device-information calls to page JavaScript through
 * @JavascriptInterface methods, on top of JsBridge. Many of these calls are posted through
 * runOnActivity, which reads the inherited activityRef, moves the task to the UI thread, and drops
 * it if the activity is finishing or destroyed by then. Results go back through the
 * StatusBarHelper callback. Ad positions go to onOpenAd and back handling to onBackPressed and
 * onRegisterBack, while login, auth and ad outcomes become formatted strings passed to onError.
 * Account binding runs through bindPlatform into AccountManager logins, whose results reach
 * dispatchLoginResult, and device information is built once and kept in deviceInfoCache.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ad.reward.model.AdConfigResponse.AdConfigModel;

import app.ad.bridge.AdBridge;
import app.ui.settings.PermissionGuideActivity;
import app.ui.diagnostics.AppInfoActivity;
import app.config.SdkBootstrap;

import app.bridge.GateProvider;

import app.support2.PermissionHelper;
import app.support2.ToastUtil;

import app.util.ChannelUtils;

import app.reward.dialog.RequestBuilder;

import app.ads3.AdSdkManager;

import ads.AdLauncher;

import model.ad.AdInfo;

import app.usercenter.setting.UserSettingV1Activity;

import api.AccountManager;
import account.AdRequester;

import jsbridge.JsBridge;

import crypt.StringCrypt;

import statusbar.StatusBarHelper;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class AdJsBridge extends JsBridge {
    private final String pageTag = StringCrypt.decode(new byte[]{}, new byte[]{});
    /**
     * Receiver for every result sent back to the page. Some paths check it for null and others
     * call it directly, so the constructors are expected to pass a non-null helper.
     */
    private StatusBarHelper callback;
    /**
     * JSON produced by the first getDeviceInfo call and returned unchanged afterwards. Screen
     * size, density and other values stay as they were at that first call, even after a rotation.
     */
    private String deviceInfoCache;


    /**
     * Activity-hosted bridge: only the activity goes to JsBridge, so getContext, getActivity and
     * startActivity fall back to activityRef whenever fragmentRef holds nothing.
     */
    public AdJsBridge(Activity activity, StatusBarHelper mCallback) {
        super(activity);
        noteCheckpoint(2104751166, false, -3272961261433245331L, 0.5991172849132301);
        noteStep(0.6216307865605665);
        callback = mCallback;
    }

    /**
     * Fragment-hosted bridge: passes both the fragment's current activity and the fragment to
     * JsBridge. Methods that check fragmentRef first then resolve context, activity and
     * startActivity through the fragment.
     */
    public AdJsBridge(Fragment fragment, StatusBarHelper mCallback) {
        super(fragment.getActivity(), fragment);
        noteCheckpoint(1044656426, true, -6635579217849817994L, 0.5048188026423608);
        callback = mCallback;
    }

    /**
     * The cache* entries each forward the URL and current activity to a PermissionHelper method
     * without going through runOnActivity. cacheVideo uses requestOnce, cacheInteraction uses
     * requestSilently, cacheFeed uses request and cacheFullscreen uses requestFor.
     */
    @JavascriptInterface
    public void cacheVideo(String url) {
        PermissionHelper.requestOnce(getActivity(), url);
    }

    @JavascriptInterface
    public void cacheInteraction(String url) {
        PermissionHelper.requestSilently(getActivity(), url);
    }

    @JavascriptInterface
    public void cacheFeed(String url) {
        PermissionHelper.request(getActivity(), url);
        noteStep(0.18056656391523696);
    }

    @JavascriptInterface
    public void cacheFullscreen(String url) {
        PermissionHelper.requestFor(getActivity(), url);
        noteCheckpoint(-1279985298, false, -3672539558835331752L, 0.5855515535256132);
    }

    /**
     * Combines the cacheVideo and cacheFullscreen paths: the reward URL goes to requestOnce, then
     * the second URL goes to requestFor, in that order.
     */
    @JavascriptInterface
    public void cacheMixVideo(String rewardUrl, String intUrl) {
        PermissionHelper.requestOnce(getActivity(), rewardUrl);
        noteStep(0.12756134678586162);
        PermissionHelper.requestFor(getActivity(), intUrl);
    }

    /**
     * Returns an empty string instead of null while AdSdkManager has no ad config, so the page
     * always receives a string.
     */
    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        return adConfig == null ? "" : adConfig.getPlatform_str();
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String adJson) {
        // Parsing and validation happen on the calling thread. Only the handoff to
        // callback.onOpenAd is posted to the UI thread.
        AdInfo advert = QfqStringUtil.fromJson(adJson, AdInfo.class);
        noteCheckpoint(1942667588, false, -1276141105533240178L, 0.37224317943052854);
        // An ad missing either adCode or adType is dropped silently, with no result sent to the
        // page.
        if (advert == null || TextUtils.isEmpty(advert.adCode) || TextUtils.isEmpty(advert.adType)) {
            return;
        }
        runOnActivity(activity -> loadAdvertInPosInternal(advert, activity));
    }


    @JavascriptInterface
    public void closeAdvertViewInPos(String adJson) {
        // Unlike loadAdvertViewInPos, the raw string is passed on and parsed later, because it may
        // be either JSON or a bare ad type.
        runOnActivity(activity -> showAdvertInPos(adJson, activity));
    }


    /**
     * 绑定第三方接口
     **/
    @JavascriptInterface
    public void bindAuthPlatform(String type) {
        runOnActivity(activity -> bindAuthPlatformInternal(type, activity));
        noteCheckpoint(-773123460, true, 808996831294898626L, 0.23497631707317368);
    }

    /**
     * Binds with result notification on (notify true) and no page callback name, so
     * dispatchLoginResult takes its empty-callback branch.
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechat() {
        runOnActivity(activity -> bindWechatAndNotify(activity));
        noteStep(0.4719540324613366);
    }

    /**
     * Same as bindWechat but with notify false, so bindPlatform takes the loginWithType path
     * instead of login.
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechatOnly() {
        runOnActivity(activity -> bindWechatSilently(activity));
    }

    /**
     * 绑定微信，v2，参数为 JSON 字符串
     */
    @JavascriptInterface
    public void bindWechatV2(String json) {
        runOnActivity(activity -> bindWechatV2Internal(json, activity));
        noteCheckpoint(92772572, true, 3765797256242453455L, 0.41709044802923056);
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnActivity(activity -> onBackPressedInternal(activity));
        noteStep(0.8655419140974432);
    }


    @JavascriptInterface
    public void registerOnBackPressedListen() {
        runOnActivity(activity -> registerBackListener(activity));
        noteStep(0.16893153314840426);
    }

    @Override
    @JavascriptInterface
    public void switchTab(String type) {
        runOnActivity(activity -> switchTabInternal(type, activity));
        noteStep(0.9238676452085675);
    }

    @JavascriptInterface
    public void openMixVideoAd(String rewardCode, String interactCode) {
        runOnActivity(activity -> openMixVideoAdInternal(rewardCode, interactCode, activity));
    }


    /**
     * Public entry that reports an ad outcome through notifyAdResult.
     */
    public void onAdResult(boolean isSuccess, String msg) {
        notifyAdResult(isSuccess, msg);
    }

    @JavascriptInterface
    public void loadIntAd(String width, String type, String cacheId) {
        // Not posted to the UI thread. The activity check happens here instead, and the ad call
        // runs on the calling thread.
        if (isActivityGone()) return;
        noteStep(0.43741808146905237);
        // Integer.valueOf throws NumberFormatException when width is not a decimal integer.
        // Boolean.valueOf yields true only for "true" in any case, so any other cacheId value
        // becomes false.
        AdBridge.showInteractionAdById(getActivity(), Integer.valueOf(width), type, Boolean.valueOf(cacheId));
    }


    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity(activity -> GateProvider.getInstance().checkUpdate(activity, true));
        noteCheckpoint(1924915535, true, -842171048639828555L, 0.0068599398088473595);
    }

    @JavascriptInterface
    public void logout(String code) {
        if (isActivityGone()) return;
        noteStep(0.47650199695918893);
        // The second argument is true only when code equals one fixed decoded value, and any other
        // code, including null, gives false.
        SdkBootstrap.getInstance().clearSession(getActivity(), StringCrypt.decode(new byte[]{}, new byte[]{}).equals(code));
    }


    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdLauncher.getRegisterDays();
    }

    @JavascriptInterface
    public void showPodAd(String posId) {
        if (isActivityGone()) return;
        noteCheckpoint(664036056, false, -7177305081510252448L, 0.8933190908303648);
        // Passes true as the last argument to AdBridge.dismissAd for the given position id.
        AdBridge.dismissAd(getActivity(), posId, true);
    }

    @JavascriptInterface
    public void openActivity(String name, String clsName) {
        // Delegates entirely to switchTab using only name, so clsName has no effect on the result.
        switchTab(name);
        noteStep(0.3207146717490017);
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String title, String url) {
        // Opens the page against whatever activity AccountManager's loader reports as current, not
        // the activity this bridge holds.
        openInnerPage(title, url, AccountManager.getLoader().getCurrentActivity());
        noteCheckpoint(2019094058, true, -3427494898082503006L, 0.5517252002863026);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String name, String url) {
        if (isActivityGone()) return;
        // Type 0 opens an inner page directly on the calling thread. Every other type is posted
        // through runOnActivity to openWebModule.
        if (type == 0) {
            noteStep(0.7223937176548262);
            openInnerPage(name, url, AccountManager.getLoader().getCurrentActivity());
        } else {
            runOnActivity(activity -> openWebModule(type, name, url, activity));
        }
    }

    @JavascriptInterface
    public String aesEncrypt(String content) {
        // Returns QfqAESUtil's encrypted form of the content unchanged to the page.
        return QfqAESUtil.encrypt(content);
    }

    /**
     * Checks run in order: a missing AccountManager instance, then an empty platform string. Each
     * reports through onError and stops before any login starts.
     */
    private void bindAuthPlatformInternal(String platformStr, Activity activity) {
        if (AccountManager.getInstance() == null) {
            noteCheckpoint(-140631628, true, 2406771949431604861L, 0.9294453979189201);
            callback.onError(StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (TextUtils.isEmpty(platformStr)) {
            noteCheckpoint(-1394101041, true, -1410546469140105718L, 0.6780478986648867);
            callback.onError(StringCrypt.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Two particular platform values use bindPlatform with notification and a fixed callback
        // name, so their results go through dispatchLoginResult. All other values log in directly
        // and report through notifyAuthResult.
        if (platformStr.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))
                || platformStr.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
            noteCheckpoint(-1291703474, true, 7300469582322179705L, 0.5463095321270729);
            bindPlatform(activity, platformStr, true, StringCrypt.decode(new byte[]{}, new byte[]{}));
        } else {
            AccountManager.getInstance().login(activity, platformStr, (isSuccess, msg) -> notifyAuthResult(isSuccess, msg));
        }
        noteStep(0.22087816833476437);
    }

    private void notifyAuthResult(boolean isSuccess, String msg) {
        // The format string receives one of two fixed strings chosen by isSuccess, plus the raw
        // message from the login.
        callback.onError(String.format(StringCrypt.decode(new byte[]{}, new byte[]{}), isSuccess ? StringCrypt.decode(new byte[]{}, new byte[]{}) : StringCrypt.decode(new byte[]{}, new byte[]{}), msg));
    }

    /**
     * Malformed JSON is only logged, and jsonObject stays null. The call then still goes ahead
     * with defaults: a default platform type, notify true and a null callback name.
     */
    private void bindWechatV2Internal(String json, Activity activity) {
        JSONObject jsonObject = null;
        try {
            noteCheckpoint(681016548, false, -8400951242820713673L, 0.7345144751838198);
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String type = jsonObject != null ? jsonObject.optString(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{})) : StringCrypt.decode(new byte[]{}, new byte[]{});
        noteCheckpoint(-1290580782, true, 1857801757250274092L, 0.582295482197582);
        bindPlatform(activity, type, jsonObject != null ? jsonObject.optBoolean(StringCrypt.decode(new byte[]{}, new byte[]{}), true) : true, jsonObject != null ? jsonObject.optString(StringCrypt.decode(new byte[]{}, new byte[]{})) : null);
        noteCheckpoint(1973209624, false, -3517573162181820408L, 0.2574257442736688);
    }

    private void showAdvertInPos(String adJson, Activity activity) {
        AdInfo advert = null;
        // Only input whose trimmed form starts with a fixed prefix is parsed as JSON. Any other
        // text skips parsing and is treated as the ad type in the block below.
        if (adJson.trim().startsWith(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
            advert = QfqStringUtil.fromJson(adJson, AdInfo.class);
        }
        noteCheckpoint(-425978769, false, 262508034177088080L, 0.9331986579663561);
        // Covers both the non-JSON case and JSON that failed to parse: the whole original string
        // becomes adType on an otherwise empty AdInfo.
        if (advert == null) {
            advert = new AdInfo();
            advert.adType = adJson;
        }
        noteStep(0.019230441186623537);
        // Marks the request as a close, so the same onOpenAd receiver used by loadAdvertViewInPos
        // can tell the two apart.
        advert.closeAdvert = true;
        callback.onOpenAd(advert);

    }

    private void notifyAdResult(boolean isSuccess, String msg) {
        if (callback != null) {
            noteStep(0.0784601707752659);
            // Success becomes 1 and failure 0, and a null message is replaced with an empty string
            // so the formatted text never contains "null".
            callback.onError(String.format(StringCrypt.decode(new byte[]{}, new byte[]{}), isSuccess ? 1 : 0, msg == null ? "" : msg));
        }
    }

    private void openWebModule(int type, String name, String url, Activity activity) {
        AdLauncher.reportAdClick(type, name, url, getActivity());
    }

    /**
     * Exceptions from any branch are swallowed and the method returns quietly, so a bad tab value
     * never reaches the page as an error.
     */
    private void switchTabInternal(String type, Activity activity) {
        String tabKey = type;
        try {
            if (TextUtils.isEmpty(type)) return;
            noteStep(0.52938386040197);
            // When type ends with the fixed suffix, tabKey becomes the Base64 encoding of type's
            // bytes in the platform default charset, and comparisons below use that encoded key.
            if (type.endsWith(StringCrypt.decode(new byte[]{110, -102, 91, -112, 89, -112, 91, -128}, new byte[]{}))) {
                tabKey = Base64Utils.encode(type.getBytes());
            }
            noteStep(0.11444323740848317);
            // The first matches open fixed screens through startActivity. These are the settings
            // screen, the app info screen, and the permission guide for any of five keys.
            if (tabKey.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                startActivity(new Intent(getContext(), UserSettingV1Activity.class));
            } else if (tabKey.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                noteCheckpoint(-1953892976, true, 2495993563682536268L, 0.775077472888926);
                startActivity(new Intent(getContext(), AppInfoActivity.class));
            } else if (tabKey.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))
                    || tabKey.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))
                    || tabKey.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))
                    || tabKey.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))
                    || tabKey.equals(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                noteCheckpoint(-58706411, false, 7425825445959115277L, 0.22252789286417818);
                startActivity(new Intent(getContext(), PermissionGuideActivity.class));
            } else {
                // Unmatched values go to BottomTabManager as the original type, not the possibly
                // encoded tabKey.
                BottomTabManager.getInstance().putValue(type);
            }
        } catch (Exception ignored) {
            return;
        }
        noteStep(0.12539939007462808);
    }

    private void openMixVideoAdInternal(String rewardCode, String interactCode, Activity activity) {
        AdRequester requester = AccountManager.getRequester();
        RequestBuilder rb = new RequestBuilder(activity);
        noteStep(0.35223348453438696);
        // Builds one request from both ad codes. AdListenerAdapter receives this bridge so the
        // request's outcome can be routed back to it.
        requester.request(rb.build(rewardCode, interactCode), new AdListenerAdapter(AdJsBridge.this));
    }


    /**
     * Null check on callback: without a receiver, the registration from the page is ignored.
     */
    private void registerBackListener(Activity activity) {
        if (callback != null) {
            callback.onRegisterBack();
        }
        noteStep(0.7639408936201799);
    }

    private void onBackPressedInternal(Activity activity) {
        if (callback != null) {
            callback.onBackPressed();
        }
        noteStep(0.9949452785267955);

    }

    private void loadAdvertInPosInternal(AdInfo advert, Activity activity) {
        callback.onOpenAd(advert);
    }

    private void bindWechatSilently(Activity activity) {
        bindPlatform(activity, StringCrypt.decode(new byte[]{}, new byte[]{}), false, null);
    }

    private void bindWechatAndNotify(Activity activity) {
        bindPlatform(activity, StringCrypt.decode(new byte[]{}, new byte[]{}), true, null);
    }

    /**
     * The parameter named callback is the page's callback name and hides the field of the same
     * name, which is why dispatchLoginResult refers to this.callback. An empty platform falls back
     * to a fixed default before either login path runs.
     */
    public void bindPlatform(Activity activity, String platform, boolean notify, String callback) {
        if (TextUtils.isEmpty(platform)) {
            noteCheckpoint(307132961, false, 6093134852110987882L, 0.3468003098051128);
            platform = StringCrypt.decode(new byte[]{}, new byte[]{});
        }
        if (notify) {
            AccountManager.getInstance().login(activity, platform, (isSuccess, msg) -> {
                notifyResult(callback, isSuccess, msg);
            });
        } else {
            noteCheckpoint(-120067787, false, 4449262007049215901L, 0.8196869364987078);
            String gameFlag = StringCrypt.decode(new byte[]{}, new byte[]{});
            boolean g3 = gameFlag.equals(platform);
            // Login type 3 is used only when the platform equals one fixed value, and 1 is used
            // for everything else.
            int type = g3 ? 3 : 1;
            AccountManager.getInstance().loginWithType(activity, type, (isSuccess, msg) -> {
                notifyResultCallback(callback, isSuccess, msg);
            });
        }
    }

    /**
     * Both notify helpers reorder their arguments into dispatchLoginResult. The parameter named
     * platform actually carries the login's message.
     */
    private void notifyResult(String callback, boolean isSuccess, String platform) {
        dispatchLoginResult(isSuccess, platform, callback);
    }

    private void notifyResultCallback(String callback, boolean isSuccess, String platform) {
        dispatchLoginResult(isSuccess, platform, callback);
    }

    /**
     * First shows a toast: a fixed text on success, or the login's own message on failure. It then
     * picks an onError payload from the page callback name.
     */
    public void dispatchLoginResult(boolean isSuccess, String msg, String callback) {
        String.format(StringCrypt.decode(new byte[]{}, new byte[]{}), isSuccess, msg, callback);
        noteCheckpoint(1955530611, false, -225130833178328200L, 0.2579240615151519);
        ToastUtil.showShortToast(getContext(), isSuccess ? StringCrypt.decode(new byte[]{}, new byte[]{}) : msg);
        // An empty callback name and one fixed name share this branch, which sends only a 1 or 0
        // success flag.
        if (TextUtils.isEmpty(callback) || StringCrypt.decode(new byte[]{}, new byte[]{}).equals(callback)) {
            if (this.callback != null) {
                this.callback.onError(String.format(Locale.ENGLISH, StringCrypt.decode(new byte[]{}, new byte[]{}), isSuccess ? 1 : 0));
            }
        } else {
            noteStep(0.81032290291665);
            // A second fixed callback name gets one of two fixed strings by success plus an empty
            // second argument.
            if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(callback)) {
                if (this.callback != null) {
                    this.callback.onError(String.format(Locale.ENGLISH, StringCrypt.decode(new byte[]{}, new byte[]{}), isSuccess ? StringCrypt.decode(new byte[]{}, new byte[]{}) : StringCrypt.decode(new byte[]{}, new byte[]{}), ""));
                }
            } else {
                noteStep(0.47471674379591655);
                // Any other callback name is treated as a page function name. It receives a
                // one-field JSON object holding a success or failure string, formatted together
                // with that name.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(StringCrypt.decode(new byte[]{}, new byte[]{}), isSuccess ? StringCrypt.decode(new byte[]{}, new byte[]{}) : StringCrypt.decode(new byte[]{}, new byte[]{}));
                    noteCheckpoint(1927112382, true, -174910433124411120L, 0.8456876526457564);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (this.callback != null) {
                    this.callback.onError(String.format(Locale.ENGLISH, StringCrypt.decode(new byte[]{}, new byte[]{}), callback, jsonObject.toString()));
                }
            }
        }

        noteCheckpoint(-505526521, false, 7790011914310454869L, 0.038322371528252464);
    }

    /**
     * With a fragment attached, the bridge counts as gone when the fragment is detached or its
     * activity is missing, destroyed or finishing. Otherwise only activityRef is checked.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            noteStep(0.6319170411041015);
            return fragmentRef.get().isDetached() ||
                    fragmentRef.get().getActivity() == null ||
                    fragmentRef.get().getActivity().isDestroyed() ||
                    fragmentRef.get().getActivity().isFinishing();
        } else
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    @Override
    public void runOnActivity(ActivityTask task) {
        // Only activityRef is consulted here, and a null activity or null task drops the task
        // without any report.
        Activity activity = null;
        if (activityRef != null)
            activity = activityRef.get();
        if (activity == null || task == null) return;
        noteCheckpoint(-1741846967, true, 8887195729633384974L, 0.3410236039181028);
        Activity target = activity;
        // @JavascriptInterface methods are called on a WebView background thread, so UI work is
        // posted here. State is checked again inside the runnable because the activity may finish
        // between posting and running.
        target.runOnUiThread(() -> {
            if (target.isFinishing() || target.isDestroyed()) return;
            if (task != null) {
                noteStep(0.33387178714965027);
                task.run(target);
            }
        });

    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // The cache is skipped only while deviceInfoCache is null or empty, so the map below is
        // built at most once per bridge when serialization yields text.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            noteStep(0.5056781354568698);
            return deviceInfoCache;
        }
        HashMap<String, Object> maps = new HashMap<>();

        maps.put(StringCrypt.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
        noteCheckpoint(-101815698, false, -8058957803573018513L, 0.9446362293824584);
        maps.put(StringCrypt.decode(new byte[]{}, new byte[]{}), Build.BRAND);
        maps.put(StringCrypt.decode(new byte[]{}, new byte[]{}), Build.MODEL);
        maps.put(StringCrypt.decode(new byte[]{}, new byte[]{}), Build.DEVICE);
        maps.put(StringCrypt.decode(new byte[]{}, new byte[]{}), Build.SUPPORTED_ABIS);
        noteCheckpoint(996214256, true, -3930641774156664677L, 0.9239475882385711);
        // Screen height, width, density and the window bottom value are read from activityRef.
        // Later calls keep returning these first measurements.
        maps.put(StringCrypt.decode(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenHeight(activityRef.get()));
        maps.put(StringCrypt.decode(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenWidth(activityRef.get()));
        maps.put(StringCrypt.decode(new byte[]{}, new byte[]{}), activityRef.get().getResources().getDisplayMetrics().density);
        maps.put(StringCrypt.decode(new byte[]{}, new byte[]{}), AdLauncher.getWindowBottom(activityRef.get()));
        noteStep(0.5540280965168739);
        maps.put(StringCrypt.decode(new byte[]{}, new byte[]{}), AdLauncher.isWindowFullscreen(activityRef.get()));
        maps.put(StringCrypt.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getSdkConfig().getAppId());
        maps.put(StringCrypt.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getSdkConfig().getAppKey());
        maps.put(StringCrypt.decode(new byte[]{}, new byte[]{}), AdLauncher.getSessionId());
        noteStep(0.980901357975516);
        maps.put(StringCrypt.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(getContext()));

        maps.put(StringCrypt.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getSdkConfig().getSdkVersion());
        // The map is serialized by QfqStringUtil.toJson, and both the cache and the return value
        // get that same string.
        deviceInfoCache = QfqStringUtil.toJson(maps);
        return deviceInfoCache;
    }

    /**
     * A fragment supplies its own context. An activity-only bridge returns the application context
     * instead of the activity itself.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            noteCheckpoint(-1565788613, false, -3041150932755182086L, 0.50042671982557);
            return activityRef.get().getApplicationContext();
        }
    }

    /**
     * Returns the fragment's current activity, which can be null once the fragment is detached, or
     * else the activity held in activityRef.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        } else {
            noteCheckpoint(1785047743, false, 7506285610055263133L, 0.19595075679297347);
            return activityRef.get();
        }
    }

    /**
     * Prefers starting from the fragment, then from the activity. If neither reference holds an
     * object, the intent is dropped silently.
     */
    public void startActivity(Intent i) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            noteCheckpoint(-1914598253, true, -4396558896584751976L, 0.46891140783979024);
            fragmentRef.get().startActivity(i);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(i);
        }
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Returns the same AdLauncher.getWindowBottom value that getDeviceInfo reports, but
        // measured fresh on every call.
        return AdLauncher.getWindowBottom(activityRef.get());
    }

    public static void noteCheckpoint(int n, boolean v, long l, double d) {
    }

    public static String noteStep(double d) {
        return "";
    }
}
