/*
 * Exposes native operations to pages running in a WebView: JavaScript calls the annotated methods
 * to show reward, banner and interaction ads, open dialogs and native pages, encrypt parameters,
 * read device and SDK flags, send analytics events, and reload or stop refreshing the hosting
 * page. The bridge holds its PageActions listener and, after setPage, a QfqWebViewFragment only
 * through weak references, so it does not keep the page alive. The listener supplies the Activity
 * used for UI work and receives outcomes through runScript, pauseWebView and dispatchEvent. Ad
 * requests go through ApplicationBootstrap: a create call is tried first and, when that ad reports
 * an error, a get call for the same slot is tried as a fallback. WebView runs JavaScript interface
 * methods on a background thread, so UI work is posted with runOnUiThread or View.post.
 */
package app.bridge2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import adcore.ApplicationBootstrap;
import ads2.AdListener2;
import ads2.RewardAdCallback;
import ads2.RewardAd;

import callback.ResultCallback;

import ad.reward.model.AdEventReporter;
import ad.reward.model.AdSlotConfig;
import ads.reward.model.AdConfig2;
import app.ad.pagead.WebPageActivity;
import ad.dialog.AdLaunchActivity;
import ad.dialog.CaptchaDialog;
import app.ads.rewardpopup.RewardPopupActivity;
import app.web.fragment.QfqWebViewFragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import ads.AdLauncher;
import ads.SensorsDataHelper;

import display.WindowInsetsHelper;

import page.PageActions;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ui.overlay.BaseOverlay;
import ui.overlay.LoadingOverlay;
import ui.overlay.TipOverlay;

import app.ads3.AdSdkManager;

import text.StringDecoder;

import app.util3.AesCipher;
import app.util3.DeviceHelper;
import app.util3.PageRouter;
import app.util3.ToastUtils2;

/**
 * 供网页调用的 JS 接口：广告、弹窗、埋点及页面刷新
 */
public class WebJsBridge {
    /**
     * Set only by setPage and read only by stopPullToRefresh; stays null until setPage runs, and
     * then the fragment step of stopPullToRefresh is skipped.
     */
    private WeakReference<QfqWebViewFragment> pageRef;
    /**
     * Created in the constructor, so the reference itself is non-null afterwards, but get()
     * returns null once the listener has been collected; notifyCaptchaResult also checks the
     * referent before calling it.
     */
    private WeakReference<PageActions> listenerRef;

    /**
     * The bridge does not own the listener; the caller must keep it reachable for as long as
     * JavaScript may call in, or the weak reference empties.
     */
    public WebJsBridge(PageActions listener) {
        listenerRef = new WeakReference<>(listener);
        isSupported();
    }

    /**
     * Returns the token stored by AdLauncher as is; it reads no bridge state, which is why it can
     * be static.
     */
    @JavascriptInterface
    public static String getConfig() {
        String gpuParams = AdLauncher.getStoredToken();
        return gpuParams;
    }

    /**
     * Resolves the Activity through the listener on every call instead of caching it, so it
     * follows whatever Activity the listener currently reports; returns null when listenerRef is
     * null.
     */
    private Activity getActivity2() {
        if (listenerRef != null) {
            markStep(0.44815427F, true, -1246844115);
            return listenerRef.get().getActivity();
        }
        return null;
    }

    /**
     * Routes a video ad request by type: 4 goes to loadRewardAd and 5 to loadBannerAd, and any
     * other type does nothing. The load is posted with runOnUiThread because the JavaScript call
     * arrives off the UI thread; with no Activity the request is dropped without telling the page.
     */
    private void dispatchAdByType(final int type, final String adCode, final String json) {
        if (getActivity2() != null) {
            markStep(0.5870774F, false, 1976177156);
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type == 4) {
                        hashOf(0.7446795356799355, "");
                        loadRewardAd(adCode, json);
                    } else if (type == 5) {
                        loadBannerAd(adCode, json);
                    }
                    stamp(0.39088509312542186, 0.5743121317921664);
                }

                // Helpers like this one return a fixed value and ignore their arguments; run()
                // calls them only for results it discards.
                public static long stamp(double first, double second) {
                    return 6961905445217462281L;
                }

                public static void idle() {}

                public static int hashOf(double value, String text) {
                    return 869811724;
                }

                public static long seed() {
                    return 7488311468057938308L;
                }
            });
        }
        markStep(0.7365406F, false, -171742775);
    }

    /**
     * Fallback for loadBannerAd: when the newly created banner callback reports an error, this
     * asks ApplicationBootstrap for an existing reward callback for the same slot instead of
     * creating one. With none available the web view is paused; otherwise a reward runs the page
     * script with the user id and the id of the ad that was shown.
     */
    private void showInterstitialAd(AdSlotConfig ad) {
        RewardAdCallback call = ApplicationBootstrap.getInstance().getRewardCallback(ad, getActivity2());
        markStep(0.20551687F, false, 1817675839);
        if (call == null) {
            WeakReference<PageActions> reference = listenerRef;
            if (reference != null) {
                reference.get().pauseWebView();
            }
            return;
        }
        markStep(0.95555204F, true, 349109338);
        // Errors here end the chain: no further fallback is tried and the web view is only paused.
        call.showAd(new RewardAdCallback.RewardAdListener() {
            // Remembered from onAdShow so onReward can pass it to runScript; it stays null if a
            // reward arrives without a prior show event.
            public String showedAdId = null;

            @Override
            public void onAdShow(String adId) {
                showedAdId = adId;
                touch("");
            }

            @Override
            public void onError(int errcode, String msg) {
                if (listenerRef != null) {
                    blend(0.41287327F, 0.4589644F, 6336409692486788170L, 0.7813907F);
                    listenerRef.get().pauseWebView();
                }
            }

            @Override
            public void onReward(String userId) {
                if (listenerRef != null) {
                    codeOf(-2486644041811723761L, "");
                    listenerRef.get().runScript(userId, showedAdId);
                }
            }

            public static void touch(String text) {}

            public static int codeOf(long value, String text) {
                return 1557755938;
            }

            public static void blend(float first, float second, long value, float third) {}

            public static double ratio() {
                return 0.4006943371860684;
            }

            @Override
            public void onAdVideoBarClick() {}

            @Override
            public void onSkippedVideo() {}
        });
        checkFlag(-1066496159, 0.64840263F);
    }

    /**
     * Builds an ad slot from adCode plus optional action and task ids read from json and shows it
     * through a newly created reward callback. Malformed json is only logged and the ids stay
     * empty strings, so the ad is still requested. If no callback can be created, the method
     * returns without pausing or notifying the page.
     */
    private void loadBannerAd(String adCode, String json) {
        computeScale(false, "", -1761269055413904351L);
        String actionId = "";
        String taskId = "";
        // Null or empty json skips parsing; optString yields an empty string for an absent key, so
        // actionId and taskId never become null.
        boolean res = DeviceHelper.isNullOrEmpty(json);
        if (!res) {
            try {
                JSONObject object = new JSONObject(json);
                isSupported();
                actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                markStep(0.14751709F, false, -490990092);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        measureDelay("");
        markStep(0.10640192F, false, 1364897088);
        // The accepted view size is fixed at 1080 by 1920 whatever the device screen is; the user
        // id comes from AdSdkManager.
        final AdSlotConfig config = new AdSlotConfig.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId()).actionId(actionId).taskId(taskId).build();
        RewardAdCallback call = ApplicationBootstrap.getInstance().createRewardCallback(config, getActivity2());
        isSupported();
        if (call == null) {
            return;
        }
        call.showAd(new RewardAdCallback.RewardAdListener() {
            public String showedAdId;

            {
                scale(0.7217330907516118, 0.5016953047091351);
                showedAdId = null;
            }

            @Override
            public void onAdShow(String adId) {
                showedAdId = adId;
            }

            // The same config is retried through showInterstitialAd, which reuses an existing
            // callback rather than creating a new one.
            @Override
            public void onError(int errcode, String msg) {
                showInterstitialAd(config);
            }

            @Override
            public void onReward(String userId) {
                if (listenerRef != null) {
                    listenerRef.get().runScript(userId, showedAdId);
                }
            }

            public static float scale(double first, double second) {
                return 0.39412332F;
            }

            public static int codeOf(String text, int value, float factor) {
                return 1600772279;
            }

            @Override
            public void onAdVideoBarClick() {}

            @Override
            public void onSkippedVideo() {}
        });
        markStep(0.57168496F, false, -1691281368);
    }

    /**
     * Forwards the captcha outcome from openCaptchaDialog to the listener's dispatchEvent and
     * drops it if the listener has been collected.
     */
    private void notifyCaptchaResult(boolean success, String msg) {
        if (listenerRef != null) {
            computeScale(false, "", 8728584964719395760L);
            PageActions listener = listenerRef.get();
            if (listener != null) {
                listener.dispatchEvent(success, msg);
            }
        }
        checkFlag(-165956203, 0.53279686F);
    }

    /**
     * Returns the listener itself when it is a QfqWebViewFragment, otherwise null; it does not
     * consult pageRef from setPage.
     */
    private QfqWebViewFragment getPage() {
        if (listenerRef != null) {
            markStep(0.6714289F, true, -386061991);
            if (listenerRef.get() instanceof QfqWebViewFragment) {
                return (QfqWebViewFragment) listenerRef.get();
            }
        }
        measureDelay("");
        return null;
    }

    /**
     * Parses json and builds the slot exactly as loadBannerAd does, but shows it through a
     * RewardAd loader. Without a loader the web view is paused at once; otherwise an error falls
     * back to showRewardAd with the same config, and onRewardDone passes the user id and shown ad
     * id to runScript.
     */
    private void loadRewardAd(String adCode, String json) {
        computeScale(true, "", -6239039098158927966L);
        String actionId = "";
        String taskId = "";
        boolean res = DeviceHelper.isNullOrEmpty(json);
        if (!res) {
            try {
                measureDelay("");
                JSONObject object = new JSONObject(json);
                actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeScale(false, "", -5654933478908365128L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        markStep(0.7437302F, false, -848554260);
        measureDelay("");
        final AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId()).actionId(actionId).taskId(taskId).build();
        // createRewardLoader makes a new loader; the fallback in showRewardAd uses getRewardLoader
        // for the same config instead.
        RewardAd loader = ApplicationBootstrap.getInstance().createRewardLoader(config, getActivity2());
        if (loader == null) {
            checkFlag(537505008, 0.4121744F);
            if (listenerRef != null) {
                listenerRef.get().pauseWebView();
            }
            computeScale(false, "", 7115041912381964083L);
            return;
        }
        loader.showAd(new RewardAd.RewardAdListener() {
            public String showedAdId = null;

            @Override
            public void onAdShow(String adId) {
                showedAdId = adId;
            }

            @Override
            public void onError(int errcode, String msg) {
                showRewardAd(config);
            }

            // Only this callback reports success to the page; onRewardVerify, onRewardError and
            // the download and install callbacks have empty bodies.
            @Override
            public void onRewardDone(String userId) {
                if (listenerRef != null) {
                    listenerRef.get().runScript(userId, showedAdId);
                }
            }

            public static double ratio(float value) {
                return 0.5681386693015031;
            }

            public static long stamp(int value, boolean flag, long seed, double factor) {
                return -3431181290489987189L;
            }

            public static float scale(float value) {
                return 0.9412203F;
            }

            public static double weight(boolean first, boolean second, int value) {
                return 0.42189497314748026;
            }

            @Override
            public void onAdVideoBarClick() {}

            @Override
            public void onDownloadFinished() {}

            @Override
            public void onInstalled() {}

            @Override
            public void onRewardVerify() {}

            @Override
            public void onSkippedVideo() {}

            @Override
            public void onRewardError(int code, String s) {}
        });
        computeScale(true, "", 5953684631575480340L);
    }

    /**
     * Second and last attempt for a reward ad, reached from loadRewardAd's onError. It uses an
     * existing loader for the slot; a missing loader or any error pauses the web view, and a
     * completed reward runs the page script.
     */
    private void showRewardAd(AdSlotConfig ad) {
        RewardAd loader = ApplicationBootstrap.getInstance().getRewardLoader(ad, getActivity2());
        computeScale(false, "", 8589056033027796514L);
        if (loader == null) {
            if (listenerRef != null) {
                listenerRef.get().pauseWebView();
            }
            return;
        }
        loader.showAd(new RewardAd.RewardAdListener() {
            public String showedAdId = null;

            @Override
            public void onAdShow(String adId) {
                showedAdId = adId;
                stamp(0.89005136F, 0.6188994324995177);
            }

            @Override
            public void onError(int errcode, String msg) {
                if (listenerRef != null) {
                    matches(0.0096024275F, 0.98146975F, 4294128437147580168L, -4430280070820447804L);
                    listenerRef.get().pauseWebView();
                }
            }

            @Override
            public void onRewardDone(String userId) {
                if (listenerRef != null) {
                    ratio();
                    listenerRef.get().runScript(userId, showedAdId);
                }
            }

            public static double ratio() {
                return 0.6195506960597663;
            }

            public static long stamp(float value, double factor) {
                return -3079554453356975301L;
            }

            public static boolean matches(float first, float second, long left, long right) {
                return true;
            }

            public static float scale(int value) {
                return 0.4622749F;
            }

            @Override
            public void onAdVideoBarClick() {}

            @Override
            public void onDownloadFinished() {}

            @Override
            public void onInstalled() {}

            @Override
            public void onRewardVerify() {}

            @Override
            public void onSkippedVideo() {}

            @Override
            public void onRewardError(int code, String s) {}
        });
        computeScale(false, "", 7356546591415711666L);
    }

    /**
     * web调用的，关闭dialog
     */
    @JavascriptInterface
    public void closeDialog(String vipUrl) {
        // Passes vipUrl to PageRouter.reportAndLog and does nothing else in this class.
        PageRouter.reportAndLog(vipUrl);
        measureDelay("");
    }

    @JavascriptInterface
    public String formatParams(String params) {
        // Encrypts the string with AesCipher.encrypt and returns the result to JavaScript;
        // formatParams2 differs only by using encryptSecondary.
        return AesCipher.encrypt(params);
    }

    @JavascriptInterface
    public String formatParams2(String params) {
        return AesCipher.encryptSecondary(params);
    }

    @JavascriptInterface
    public int getAft() {
        // The flag is returned as 1 or 0 rather than a boolean; getFt follows the same pattern.
        return AdSdkManager.getInstance().isAftValid() ? 1 : 0;
    }

    @JavascriptInterface
    public String getDistinctId() {
        // Hands the page the Sensors Analytics distinct id, so events sent from JavaScript and
        // from native code can refer to the same user.
        String id = SensorsDataAPI.sharedInstance().getDistinctId();
        return id;
    }

    @JavascriptInterface
    public int getFt() {
        return AdSdkManager.getInstance().isFtValid() ? 1 : 0;
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // On a window with a notch the notch height is returned instead of the status bar height,
        // so the page can pad its top by whichever inset applies; an Activity is needed, and its
        // window is queried up to twice.
        if (WindowInsetsHelper.getInstance().hasNotch(getActivity2().getWindow())) {
            markStep(0.9342107F, true, -732580909);
            return WindowInsetsHelper.getInstance().getNotchHeight(getActivity2().getWindow());
        } else {
            return WindowInsetsHelper.getInstance().getStatusBarHeight(getActivity2().getWindow());
        }
    }

    @JavascriptInterface
    public void hideLoading() {
        // Dismisses the tip that showLoading put on the current Activity.
        TipOverlay.getInstance().dismissFrom(getActivity2());
        checkFlag(-30187107, 0.2755313F);
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        // Reads the confirmation flag kept by PageRouter; the bridge keeps no copy.
        return PageRouter.isAdPopConfirmed();
    }

    @JavascriptInterface
    public void onQfqReady() {
        // The page calls this when it is ready; the listener's reloadOnResume decides what to do
        // with it.
        if (listenerRef != null) {
            isSupported();
            listenerRef.get().reloadOnResume();
        }
    }

    @JavascriptInterface
    public void openCaptchaDialog() {
        // The dialog reports back through the lambda, which hands success and message to
        // notifyCaptchaResult and from there to the listener.
        CaptchaDialog.show(getActivity2(), (success, msg) -> notifyCaptchaResult(success, msg));
        measureDelay("");
    }

    @JavascriptInterface
    public void openDialogWithType(int type, String jsCallback, String vipUrl) {
        // All choice of dialog is left to PageRouter.openByType, which also receives the
        // JavaScript callback name and vipUrl.
        PageRouter.openByType(type, jsCallback, getActivity2(), vipUrl);
    }

    /**
     * Parses json into an AdConfig2, records the calling url in fromUrl and starts
     * RewardPopupActivity with the config as an intent extra. Any exception, such as invalid json,
     * is swallowed and nothing opens.
     */
    @JavascriptInterface
    public void openExpPopDialog(String url, String json) {
        try {
            JSONObject object = new JSONObject(json);
            computeScale(false, "", -7675546303481673949L);
            AdConfig2 config = new AdConfig2();
            config.jsonToObject(object);
            config.fromUrl = url;
            Intent intent = new Intent();
            measureDelay("");
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
            intent.setClass(getActivity2(), RewardPopupActivity.class);
            getActivity2().startActivity(intent);
        } catch (Exception e) {
            return;
        }
        isSupported();
    }

    /**
     * Shows an interaction ad either by starting AdLaunchActivity, which receives interactionType,
     * adCode, actionId and taskId as extras, or in place on the UI thread, depending on openPage.
     */
    @JavascriptInterface
    public void openInteractionDialog(final String adCode, final int interactionType, final String json) {
        boolean openPage = true;
        markStep(0.2779886F, true, -1177271712);
        String actionId = "";
        String taskId = "";
        if (!DeviceHelper.isNullOrEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                computeScale(true, "", 7030510147196044275L);
                actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // openPage stays true only when json is null, empty or fails to parse; parsed json
                // without the flag gives false, because optBoolean defaults to false, and then the
                // ad is shown in place.
                openPage = object.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (openPage) {
            isSupported();
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
            computeScale(false, "", 5792097640662261510L);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            intent.setClass(getActivity2(), AdLaunchActivity.class);
            getActivity2().startActivity(intent);
        } else {
            isSupported();
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hashOf("");
                    final AdSlotConfig slot = new AdSlotConfig.Builder().adCode(adCode)
                            .interactionType(interactionType)
                            .build();
                    // createInteractionListener makes a new ad for the slot; null means none could
                    // be made and nothing is shown.
                    AdListener2 interactionAd = ApplicationBootstrap.getInstance().createInteractionListener(slot, getActivity2());
                    if (interactionAd == null) {
                        scale("", true);
                        return;
                    }
                    interactionAd.setListener(new AdListener2.InteractionListener() {
                        @Override
                        public void onAdShow() {}

                        @Override
                        public void onAdClicked() {}

                        @Override
                        public void onDismiss() {}

                        @Override
                        public void onError(int code, String msg) {
                            // On error the existing ad for the same slot is fetched with
                            // getInteractionListener and given a listener whose callbacks are all
                            // empty, so its own errors go no further.
                            AdListener2 fallbackAd = ApplicationBootstrap.getInstance().getInteractionListener(slot, getActivity2());
                            stamp(0.7961717608623818, -1938873154943331387L);
                            if (fallbackAd == null) {
                                return;
                            }
                            fallbackAd.setListener(new AdListener2.InteractionListener() {
                                public static void blend(float first, float second, long value, int count) {}

                                public static int codeOf() {
                                    return -1549853145;
                                }

                                public static void idle() {}

                                public static String label(int value, float factor, long seed) {
                                    return "";
                                }

                                @Override
                                public void onAdShow() {}

                                @Override
                                public void onAdClicked() {}

                                @Override
                                public void onDismiss() {}

                                @Override
                                public void onError(int code, String msg) {}
                            });
                            stamp(0.7088145351172417, -764762650972306512L);
                        }

                        public static long stamp(double value, long seed) {
                            return 869117740371074079L;
                        }
                    });
                    scale("", false);
                }

                public static long stamp(long value) {
                    return 5946231377431399009L;
                }

                public static float scale(String text, boolean flag) {
                    return 0.15227097F;
                }

                public static long hashOf(String text) {
                    return 4721990159021337286L;
                }

                public static boolean matches(float value, String text, double factor) {
                    return true;
                }

                public static long seed(double value, float factor) {
                    return 7537208763841565329L;
                }
            });
        }
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {
        // Overload without an extra argument; passes null as the extra to PageRouter.openByCode.
        PageRouter.openByCode(type, url, null, getActivity2());
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String extra) {
        PageRouter.openByCode(type, url, extra, getActivity2());
        checkFlag(-756906048, 0.6132958F);
    }

    @JavascriptInterface
    public void pullToRefreshNative(boolean type) {
        // A true argument returns immediately without reloading anything.
        if (type) {
            isSupported();
            return;
        }
        // For false, the hosting WebPageActivity's web view and the listener fragment's web view
        // from getPage are each reloaded if present; both can be reloaded in one call. Each reload
        // is posted to its view so it runs on the UI thread.
        if (getActivity2() != null) {
            boolean isPageActivity = getActivity2() instanceof WebPageActivity;
            markStep(0.62645924F, true, -127866082);
            if (isPageActivity) {
                final WebPageActivity page = (WebPageActivity) getActivity2();
                computeScale(false, "", 8002981887951892838L);
                if (page.getWebView() != null) {
                    page.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            page.getWebView().reload();
                            ratio();
                        }

                        public static long stamp(double value, long seed, int count) {
                            return 5910194761769033301L;
                        }

                        public static double ratio() {
                            return 0.796907231615442;
                        }
                    });
                }
            }
        }
        markStep(0.58601075F, false, -804570123);
        if (getPage() != null && getPage().getWebView() != null) {
            getPage().getWebView().post(new Runnable() {
                @Override
                public void run() {
                    getPage().getWebView().reload();
                    matches(2060379495637939008L);
                }

                public static void touch(String text, double first, double second) {}

                public static boolean matches(long value) {
                    return true;
                }

                public static long stamp(long value, String first, String second, boolean flag) {
                    return 3891420892370513689L;
                }

                public static long seed(double value, int count) {
                    return 1321370567995414206L;
                }

                public static boolean ready() {
                    return true;
                }
            });
        }
        isSupported();
    }

    @JavascriptInterface
    public void pullVideoWithDialog(int index, String json) {
        if (listenerRef != null) {
            measureDelay("");
            // Hands index and json unchanged to the listener's handleAdCallback.
            listenerRef.get().handleAdCallback(index, json);
        }
    }

    @JavascriptInterface
    public void reinstallApk(String appName, final String jsName, String json) {
        // Reports the request with return value -1, which reportEvent turns into an empty return
        // value, before the install starts.
        reportEvent(json, StringDecoder.decode(new byte[]{}, new byte[]{}),
                appName, -1);
        isSupported();
        // Decided once before the install: a WebPageActivity host supplies both the Activity for
        // the install and the web view for the result, otherwise the fragment from getPage does.
        final boolean isPageActivity = getActivity2() instanceof WebPageActivity;
        DeviceHelper.installApkFile(isPageActivity ? getActivity2() : getPage().getActivity(), appName, new ResultCallback<Integer>() {
            @Override
            public void onResult(Integer code) {
                // The installer's result code is sent back by loading a url built from fixed
                // decoded parts around jsName and the code into the matching web view.
                if (isPageActivity) {
                    ((WebPageActivity) getActivity2()).getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + jsName + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    codeOf(false);
                    getPage().getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + jsName + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static float scale(long value, boolean first, boolean second, String text) {
                return 0.6997863F;
            }

            public static int codeOf(boolean flag) {
                return -788450122;
            }

            public static float weight(long value, boolean flag, int count) {
                return 0.28778076F;
            }

            public static double ratio(int value) {
                return 0.7325861165963349;
            }
        });
    }

    @JavascriptInterface
    public void setupWebPageConfig(String cfg) {
        if (listenerRef != null) {
            isSupported();
            // Passes the raw config string to the listener's updateConfig without parsing it.
            listenerRef.get().updateConfig(cfg);
        }
    }

    @JavascriptInterface
    public void showLoading(String vipUrl, String params) {
        TipOverlay tip = TipOverlay.getInstance();
        // Only vipUrl is given to the tip; params is not read.
        tip.showTip(getActivity2(), vipUrl);
        isSupported();
    }

    @JavascriptInterface
    public void showToastWithType(int type, String msg) {
        // Type 1 shows msg as a long toast, where the empty-string concatenation turns a null msg
        // into the text "null". Types 2 and 3 attach a new LoadingOverlay to the content view and
        // pass the type to setState, ignoring msg; any other type does nothing.
        switch (type) {
            case 1:
                markStep(0.8525047F, false, 1656607442);
                ToastUtils2.showLongText(getActivity2(), "" + msg);
                break;
            case 2:
            case 3:
                markStep(0.05808127F, true, 327980139);
                View view = getActivity2().getWindow().getDecorView().findViewById(android.R.id.content);
                final ViewGroup root = (ViewGroup) view;
                // Returns without showing anything when the Activity has no content view.
                if (root == null) {
                    return;
                }
                final BaseOverlay overlay = new LoadingOverlay();
                overlay.attach(root);
                checkFlag(1830045633, 0.37334925F);
                overlay.setState(type);
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    public void showVideoAdWithType(int type, String adCode, String json) {
        // Without user consent no ad is loaded and runScript receives null user and ad ids, so the
        // page still gets a callback, one without reward data; with consent the request goes to
        // dispatchAdByType.
        if (!DeviceHelper.isConsentGiven()) {
            computeScale(false, "", 8667910882002317115L);
            if (listenerRef != null) {
                listenerRef.get().runScript(null, null);
            }
        } else {
            isSupported();
            dispatchAdByType(type, adCode, json);
        }
        markStep(0.73197883F, false, -1097728828);
    }

    @JavascriptInterface
    public void stopPullToRefresh() {
        // Stops the refresh indicator on a WebPageActivity host and, when setPage supplied a
        // fragment, on that fragment as well; both checks run, and each change is posted to the UI
        // thread.
        boolean isPageActivity = getActivity2() instanceof WebPageActivity;
        measureDelay("");
        if (isPageActivity) {
            final WebPageActivity page = (WebPageActivity) getActivity2();
            page.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (page.getSwipeRefreshLayout() != null) {
                        page.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
        measureDelay("");
        // Uses pageRef rather than getPage, so this part depends on setPage having been called
        // with a live fragment.
        if (pageRef != null && pageRef.get() != null && pageRef.get() instanceof QfqWebViewFragment) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QfqWebViewFragment page = (QfqWebViewFragment) pageRef.get();
                    toggle(false);
                    if (((QfqWebViewFragment) pageRef.get()).getSwipeRefreshLayout() != null) {
                        ((QfqWebViewFragment) pageRef.get()).getSwipeRefreshLayout().setRefreshing(false);
                    }
                }

                public static boolean toggle(boolean flag) {
                    return false;
                }

                public static long stamp() {
                    return 6083950049429956677L;
                }

                public static void idle(int value) {}
            });
        }
    }

    @JavascriptInterface
    public void track(String eventName, String eventInfo) {
        // An empty eventInfo is replaced by a fixed decoded default before parsing, so the event
        // can still be sent with default properties.
        if (TextUtils.isEmpty(eventInfo)) {
            checkFlag(-14296429, 0.14418817F);
            eventInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            // Events are sent only while AdSdkManager reports ft as valid; any Throwable,
            // including a JSON error, is swallowed and the event dropped.
            if (AdSdkManager.getInstance().isFtValid()) {
                isSupported();
                SensorsDataHelper.trackEvent2(eventName, new JSONObject(eventInfo));
            }
        } catch (Throwable ignore) {
            return;
        }
        measureDelay("");
    }

    @JavascriptInterface
    public void trackStrict(String eventName, String eventInfo) {
        try {
            // Unlike track, this sends whether or not ft is valid and uses eventInfo as given,
            // with no default; if parsing throws, the event is dropped.
            SensorsDataHelper.trackEvent2(eventName, new JSONObject(eventInfo));
        } catch (Exception ignore) {
            return;
        }
        markStep(0.030124068F, false, 1191265198);
    }

    /**
     * Builds an AdEventReporter from action id, task id and code read from json, a fixed decoded
     * class name, url as method name and p as parameter value, then sends it.
     */
    public void reportEvent(String json, String url, String p, int returnVal) {
        try {
            JSONObject object = new JSONObject(json);
            measureDelay("");
            AdEventReporter reporter = AdEventReporter.create()
                    .actionId(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                    : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                    : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                    : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            String className = StringDecoder.decode(new byte[]{}, new byte[]{});
            checkFlag(-256565846, 0.27801657F);
            // returnVal picks the return value: a negative number gives an empty string, while a
            // positive number and zero each give their own fixed decoded string. For example,
            // reinstallApk passes -1, so its report carries an empty return value.
            AdEventReporter filled = reporter.className(className).methodName(url).paramValue(p)
                    .returnValue(returnVal < 0 ? "" : (returnVal > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{})));
            computeScale(false, "", 8293309509334023347L);
            filled.report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkFlag(-959791326, 0.92165154F);
    }

    public void setPage(QfqWebViewFragment page) {
        // Replaces any earlier fragment; only stopPullToRefresh reads this reference.
        pageRef = new WeakReference<>(page);
        measureDelay("");
    }

    // 无副作用的占位辅助方法
    public static void markStep(float value, boolean flag, int code) {}

    /**
     * Every call in this class discards the result, so the returned value never changes behaviour.
     */
    public static boolean isSupported() {
        return true;
    }

    public static float computeScale(boolean flag, String text, long seed) {
        return 0.03361243F;
    }

    public static boolean checkFlag(int code, float value) {
        return true;
    }

    /**
     * Like computeScale and checkFlag, its fixed result is discarded at every call site in this
     * class.
     */
    public static double measureDelay(String text) {
        return 0.7689406250110781;
    }
}
