/*
 * Wraps each kind of ad request (banner, feed, reward and full-screen video, interstitial, splash,
 * interaction, CPU content view and dialog-style ads) in a static call. Each call builds an
 * AdSlotConfig, gets a matching loader from the ApplicationBootstrap singleton, and translates
 * that loader's events into the caller's callback. If no loader comes back, most paths report
 * failure at once, either as error 404 or as onResponse(false, null). Several paths register a
 * lifecycle observer on ComponentActivity hosts so the loader is destroyed at ON_DESTROY. The
 * dialog path shares static maps of cached loaders and pending callbacks across calls, and
 * slot-based paths retry by calling themselves again while slot.isEnabled() holds.
 */
package app.ad.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.reward.model.AdSlotConfig;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ads.AdLauncher;

import ads.feed.AdCallbackAdapter;
import ads.feed.AdEventLogger;
import ads.feed.BaseAdListener;
import ads.feed.BaseVideoListener;
import ads.feed.DelegatingAdListener;
import ads.feed.FeedAdBinder;
import ads.feed.FeedAdCallback;
import ads.feed.AdListener2;
import ads.feed.ReportBuilder;
import ads.feed.StringCallback;
import ads.feed.VideoAdListener;

import app.util3.StatusBarHelper;

import app.build.StringFogHelper;

import app.support2.DisplayUtils;
import app.support2.SecureWindowHelper;

import app.usercoin.BaseAdapter;

import ads2.AdEventCallbacks;
import ads2.AdDialogLoader;
import ads2.AdRegistrar;
import ads2.DialogAd;
import adcore.ApplicationBootstrap;
import ads2.BannerLoader;
import ads2.AdListener2.InteractionListener;
import mediation.InterstitialAdLoader;
import ads2.RewardAdCallback;
import ads2.RewardAd;
import ads2.SplashAdLoader;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 聚合广告调用层
 */
public class AdBridge {
    /**
     * Used as the Log tag in loadFullScreenVideo and returned unchanged by getLogTag.
     */
    private static final String logTag = "";

    /**
     * 横幅广告
     */
    public static void showBannerAd(Activity activity, String adCode, ViewGroup container, BannerLoader.Callback2 cb) {
        // The accepted width is the screen width from DisplayUtils and the height is passed as 0;
        // the device id from AdLauncher identifies the user.
        AdSlotConfig slotConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity), 0)
                .userId(AdLauncher.getDeviceId())
                .build();
        // A null loader means the bootstrap produced nothing for this code; the caller gets error
        // 404 and no lifecycle observer is registered.
        BannerLoader loader = ApplicationBootstrap.getInstance().createBannerLoader(slotConfig, activity);
        if (loader == null) {
            if (cb != null) cb.onError(404, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // The ad is shown before any cleanup is wired up. For a host that is not a
        // ComponentActivity, nothing in this method ever destroys the loader.
        loader.showAd(container, cb);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before destroying the loader, so it cannot
                        // fire twice and the lifecycle no longer holds it or the loader it
                        // captures.
                        source.getLifecycle().removeObserver(this);
                        loader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Keyed by seatName concatenated with jsonParams.hashCode(). Each key holds at most one
     * callback. If a second call arrives with the same key while the first is pending, the first
     * callback stays and the second caller's callback is never stored.
     */
    private static Map<String, StringCallback> pendingCallbacks = new HashMap<>();

    /**
     * Passes the seat id as the slot title, so it becomes the ad code in loadFullScreenVideo.
     */
    public static void showVideoAd(Activity activity, String seatId, BaseVideoListener cb) {
        loadFullScreenVideo(activity, new ads.feed.AdSlotConfig().setTitle(seatId), cb);
    }

    public static void showAdWithCallback(Activity activity,
                                          String seatName, int vipl, String jsonParams,
                                          StringCallback cb) {
        // Cache keys join the activity's fully qualified class name and seatName with no
        // separator. For example, class a.b.MainActivity and seat "home" give
        // "a.b.MainActivityhome". An empty or null seatName skips the cache, and each call gets a
        // fresh loader.
        AdDialogLoader loader;
        // 同一seatName复用AdHandler
        if (!TextUtils.isEmpty(seatName) && loaders.containsKey(activity.getClass().getName() + seatName)) {
            loader = loaders.get(activity.getClass().getName() + seatName);
        } else {
            // New loader for a seat not seen yet under this activity class, or for a call without
            // a seat.
            loader = AdLauncher.createAdHandler();
        }
        // seatName不为空时记录实例，Activity销毁时释放该Activity下创建的所有实例
        if (!TextUtils.isEmpty(seatName)) {
            // cKey is the class name, not the instance. Two live instances of the same Activity
            // class therefore share cached loaders, and destroying either one clears them all.
            String cKey = activity.getClass().getName();
            String key = cKey + seatName;
            // Only the first loader stored for a key is kept; later calls reuse it through the
            // lookup above.
            if (!loaders.containsKey(key))
                loaders.put(key, loader);
            // activityNames is used as a set of class names (values are always ""). It makes sure
            // only one destroy observer is added per class, however many seats or calls follow.
            if (!activityNames.containsKey(cKey) &&
                    activity instanceof ComponentActivity) {
                activityNames.put(cKey, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            activityNames.remove(cKey);
                            // An explicit Iterator lets entries be removed during the walk;
                            // calling loaders.remove inside a for-each would throw
                            // ConcurrentModificationException.
                            Iterator<Map.Entry<String, AdDialogLoader>> iterator = loaders.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, AdDialogLoader> entry = iterator.next();
                                AdDialogLoader loader = entry.getValue();
                                // The match is a prefix test on the class name. Any key that
                                // begins with cKey is dismissed and dropped, including keys whose
                                // class name has cKey as its own prefix.
                                if (entry.getKey().startsWith(cKey)) {
                                    loader.dismiss();
                                    iterator.remove();
                                }
                            }
                            StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                            String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + loaders.size();
                        }
                    }
                });
            }
        }
        // jsonParams must be non-null because hashCode() is called on it. A null seatName becomes
        // the text "null" in the key. For example, seat "home" with a params hash of 12345 gives
        // "home12345", so different params with equal hashes share one key.
        String uniqueKey = seatName + jsonParams.hashCode(); // 生成唯一标识
        // 存储 pending 回调
        if (cb != null && !pendingCallbacks.containsKey(uniqueKey))
            pendingCallbacks.put(uniqueKey, cb);
        // vipl and jsonParams go to the loader unchanged. The listener below is the only place the
        // pending callback is delivered.
        loader.show(activity, vipl, jsonParams, new AdDialogLoader.DialogListener() {
            @Override
            public void onAction(String vipl, String name) {
                // In this listener, vipl is the String argument of onAction; it shadows the int
                // parameter of the outer method.
                AdLauncher.recordEvent(vipl);
                // The callback is removed right after delivery, so a key fires its callback at
                // most once. A later onDialogClose then finds nothing left to notify, and a null
                // or empty name is passed on as "".
                if (pendingCallbacks.containsKey(uniqueKey)) {
                    pendingCallbacks.get(uniqueKey).onString(TextUtils.isEmpty(name) ? "" : name);
                    pendingCallbacks.remove(uniqueKey);
                }
                String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + name
                        + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + uniqueKey;
            }

            @Override
            public void onDialogClose() {
                // 未收到结果时以空串通知回调
                if (pendingCallbacks.containsKey(uniqueKey)) {
                    pendingCallbacks.get(uniqueKey).onString("");
                    pendingCallbacks.remove(uniqueKey);
                }
                // Loaders created without a seatName are never cached, so they are dismissed when
                // closed. Cached loaders stay alive until their activity class is destroyed.
                if (TextUtils.isEmpty(seatName) && loader != null)
                    loader.dismiss();
                String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + uniqueKey;
            }
        });
    }

    /**
     * Cached dialog loaders keyed by activity class name plus seatName; filled in
     * showAdWithCallback and cleared per class at ON_DESTROY.
     */
    private static Map<String, AdDialogLoader> loaders = new HashMap<>();
    /**
     * Class names that already have a destroy observer; the entry is removed when that observer
     * fires.
     */
    private static Map<String, String> activityNames = new HashMap<>();

    /**
     * Returns the live map itself as a raw type, so any change a caller makes alters the bridge's
     * bookkeeping.
     */
    public static Map getActivityNames() {
        return activityNames;
    }

    /**
     * Live map of pending dialog callbacks, returned without copying.
     */
    public static Map getPendingCallbacks() {
        return pendingCallbacks;
    }

    /**
     * Live loader cache; removing entries here bypasses the dismiss done at ON_DESTROY.
     */
    public static Map getLoaders() {
        return loaders;
    }

    /**
     * Width and height of 0 let fetchFeedAd compute its default sizes.
     */
    public static void loadFeedAd(Activity activity, int vipl, ViewGroup adParent,
                                  boolean binding, String seatName, QfqAdLoader.QfqFeedCallback callback) {
        fetchFeedAd(activity, vipl, adParent, binding, 0, 0, seatName, callback);
    }

    /**
     * Reward-video path. A null activity or slot is reported at once as a failed response.
     */
    public static void loadRewardVideo(Activity activity, ads.feed.AdSlotConfig slot, BaseVideoListener callback) {
        if (activity == null || slot == null) {
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        String code = slot.getTitle();
        String cacheKey = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + code;

        // Always requests a 1080x1920 area, with orientation taken straight from the slot.
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdLauncher.getDeviceId())
                .orientation(slot.getOrientation())
                .build();

        // isLabelsSet() decides which bootstrap factory builds the loader; both receive the same
        // config.
        RewardAd loader = slot.isLabelsSet() ? ApplicationBootstrap.getInstance()
                .createRewardLoader(config, activity) : ApplicationBootstrap.getInstance()
                .createRewardLoaderAlt(config, activity);

        if (loader == null) {
            StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            if (callback != null)
                callback.onResponse(false, null);
            return;
        }
        // Each override calls the AdEventLogger super method first and only then forwards to the
        // caller's listener, so the base handling runs even when the callback is null.
        AdEventLogger cb = new AdEventLogger() {
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null)
                    callback.onVideoSkip();
            }

            @Override
            public void onRewardDone(String name) {
                super.onRewardDone(name);
                if (callback != null)
                    callback.onResponse(true, name);
            }

            @Override
            public void onRewardError(int vipl, String msg) {
                super.onRewardError(vipl, msg);
                if (callback != null)
                    callback.onResponse(false, null);
            }

            // Errors from loading and showing end here. If the slot is still enabled, its labels
            // are cleared and the whole method runs again, choosing the factory at the
            // isLabelsSet() step anew. Only when the slot is disabled does the caller see a
            // failure.
            @Override
            public void onError(int vipl, String msg) {
                super.onError(vipl, msg);
                // 移除标签后重新加载
                if (slot.isEnabled()) {
                    // Clearing the labels changes the shared slot object, so the caller's slot
                    // differs after a retry.
                    slot.setLabels(null, null);
                    loadRewardVideo(activity, slot, callback);
                } else if (callback != null)
                    callback.onResponse(false, null);
            }

            // Subtypes are checked in order. A listener that is a BaseAdListener gets the call
            // without the code, a VideoAdListener gets it with the code, and any other
            // BaseVideoListener is not told about the show.
            @Override
            public void onAdShow(String code) {
                super.onAdShow(code);
                if (callback != null) {
                    if (callback instanceof BaseAdListener)
                        ((BaseAdListener) callback).onVideoShow();
                    else if (callback instanceof VideoAdListener)
                        ((VideoAdListener) callback).onVideoShow(code);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }
        };
        // Loading and showing are both triggered by this one call; every result comes back through
        // cb.
        loader.showAd(cb);
    }

    /**
     * @param adWidth  传入0时使用屏幕宽度减去76dp
     * @param adHeight 传入0时取宽度的一半
     */
    public static void loadFeedAdSized(Activity activity, int vipl, ViewGroup adParent,
                                       int adWidth, int adHeight, String seatName, QfqAdLoader.QfqFeedCallback callback) {
        // Sized feed ads always use binding true, so the ad content is removed from adParent when
        // clicked.
        fetchFeedAd(activity, vipl, adParent, true, adWidth, adHeight, seatName, callback);
    }

    /**
     * Both sizes are 0, so the screen-based defaults in fetchFeedAd apply.
     */
    public static void loadFeedAdDefault(Activity activity, int vipl, ViewGroup adParent,
                                         String seatName, QfqAdLoader.QfqFeedCallback callback) { loadFeedAdSized(activity, vipl, adParent, 0, 0, seatName, callback); }

    /**
     * Width is fixed at 0 so fetchFeedAd computes it. A positive adHeight is kept; 0 or less
     * becomes half the width.
     */
    public static void loadFeedAdWithHeight(Activity activity, int vipl, ViewGroup adParent,
                                            boolean binding, int adHeight, String seatName, QfqAdLoader.QfqFeedCallback callback) {
        fetchFeedAd(activity, vipl, adParent, binding, 0, adHeight, seatName, callback);
    }

    /**
     * The int argument lands in the adHeight position and width is passed as 0. The value
     * therefore sets the height, and the width comes from the screen.
     */
    public static void loadFeedAdWithPosition(Activity activity, int vipl, ViewGroup adParent, int adWidth, String seatName, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdSized(activity, vipl, adParent, 0, adWidth, seatName, callback);
    }

    /**
     * Uses a fixed content id of 1022 for the CPU view.
     */
    public static void loadCpuAdDefault(Activity activity, ViewGroup adParent, String seatName, QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAd(activity, adParent, seatName, 1022, callback);
    }

    /**
     * With a null seatName the dialog loader is not cached and is dismissed on close. With a null
     * callback no pending result is stored.
     */
    public static void showAdWithListener(Activity activity, ReportBuilder dialogInfo) {
        showSplashAdWithCallback(activity, null, dialogInfo, null);
    }

    /**
     * sourceType selects the extra JSON block: 1 adds a nested object with rewardKey, pageSize and
     * language, and 2 adds imageKey and audioKey at the top level. Any other value adds neither.
     */
    private static void sendAdRequest(Activity activity, int sourceType,
                                      int vipl, String seatId,
                                      String rewardKey, int pageSize, String language,
                                      String imageKey, String audioKey,
                                      BaseVideoListener callback) {
        String seatKey = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + seatId;

        // seatKey is built before this check, so seatId is only read for string concatenation and
        // may be null.
        if (activity == null) {
            if (callback != null)
                callback.onResponse(false, null);
            return;
        }
        // The root always holds a page object with the constant 3, vipl and seatId, and a client
        // object with the formatted coin line.
        JsonObject root = new JsonObject();
        JsonObject page = new JsonObject();
        page.addProperty(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 3);
        page.addProperty(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), vipl);
        page.addProperty(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), seatId);
        root.add(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), page);

        if (sourceType == 1) {
            JsonObject context = new JsonObject();
            context.addProperty(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), rewardKey);
            context.addProperty(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), pageSize);
            context.addProperty(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), language);
            root.add(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), context);
        }

        if (sourceType == 2) {
            root.addProperty(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), imageKey);
            root.addProperty(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), audioKey);
        }
        JsonObject client = new JsonObject();
        // The coin count is formatted twice: as an int, and divided by 10000 as a float.
        // Locale.ENGLISH keeps the decimal point a dot. For example, 25000 coins gives 25000 and
        // 2.5.
        int userCoin = BaseAdapter.getInstance().getCoin();
        client.addProperty(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                String.format(Locale.ENGLISH, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), userCoin, (userCoin / 10000f)));
        root.add(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), client);


        // A fresh requester is created for every call and is never cached, unlike the dialog
        // loaders above.
        DialogAd sendAffairsDialog = AdLauncher.createAdRequester();
        // Either outcome dismisses the dialog. Closing reports onResponse(true, null), and
        // onDialogShow reports onResponse(false, null).
        sendAffairsDialog.showDialog(activity, sourceType, root.toString(), new DialogAd.DialogAdListener() {
            @Override
            public void onDialogClose() {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});

                sendAffairsDialog.dismiss();
                if (callback != null)
                    callback.onResponse(true, null);
            }

            // The seatId argument here comes from the dialog and shadows the outer parameter
            // inside this method.
            @Override
            public void onDialogShow(String seatId) {
                String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + seatId + StringFogHelper.decrypt(new byte[]{}, new byte[]{});

                sendAffairsDialog.dismiss();

                if (callback != null)
                    callback.onResponse(false, null);
            }
        });
    }

    /**
     * Type 1 request: the reward key, page size and language go into the nested context object.
     */
    public static void sendAdRequestWithPage(Activity activity, int vipl,
                                             String seatId,
                                             String rewardKey, int pageSize, String language,
                                             BaseVideoListener callback) {
        sendAdRequest(activity, 1, vipl, seatId, rewardKey, pageSize, language, null, null, callback);
    }

    /**
     * Type 2 request: the argument named rewardKey is sent as imageKey, together with audioKey.
     */
    public static void sendAdRequestWithExtras(Activity activity, int vipl,
                                               String seatId,
                                               String rewardKey, String audioKey,
                                               BaseVideoListener callback) {
        sendAdRequest(activity, 2, vipl, seatId, null, 0, null, rewardKey, audioKey, callback);
    }

    /** sendAdRequestWithPage under the host loader's name: the dialog with its text, amount and unit. */
    public static void showAdWithCallback(Activity activity, int vipl, String seatId, String rewardKey, int pageSize, String language, BaseVideoListener callback) {
        sendAdRequestWithPage(activity, vipl, seatId, rewardKey, pageSize, language, callback);
    }

    /** loadInterstitialAd under the host loader's name. */
    public static void showInteractionAdWithCallback(Activity activity, ads.feed.AdSlotConfig slot, IAdCallback.IInteractionAdCallback callback) {
        loadInterstitialAd(activity, slot, callback);
    }

    /**
     * Builds a CpuAdView for the given seat and content id, starts its data request, and puts it
     * as the only child of adParent. adParent must be non-null.
     */
    public static void loadCpuAd(Activity activity, ViewGroup adParent, String seatName, int seatNameId,
                                 QfqAdLoader.QfqCpuAdCallback callback) {
        // A UUID string is 36 characters long, so after the removal step at least 16 must remain
        // for substring(0, 16). Each call gets a new random user id.
        String random = UUID.randomUUID().toString().replace(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), "").substring(0, 16);
        // Landing pages use the regular font size, and the random id is set as the custom user id.
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR).setCustomUserId(random).build();
        CpuAdView webView = new CpuAdView(activity, seatName, seatNameId, requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                // A null status map is ignored. Otherwise seven values are read and only those of
                // the expected type are appended.
                if (map == null) return;
                Object userId = map.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                Object token = map.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                Object impressions = map.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                Object seen = map.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

                Object clicks = map.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                Object rankLimit = map.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                Object ctrValue = map.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

                StringBuilder multiLines = new StringBuilder();
                // The first three values are appended only when they are Strings and the remaining
                // four only when they are Integers; any other type, or a missing key, is skipped
                // without error.
                if (userId instanceof String) {
                    multiLines.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(userId);
                }
                if (token instanceof String) {
                    multiLines.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(token);
                }
                if (impressions instanceof String) {
                    multiLines.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(impressions);
                }
                if (seen instanceof Integer) {
                    multiLines.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(seen);
                }
                if (clicks instanceof Integer) {
                    multiLines.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(clicks);
                }
                if (rankLimit instanceof Integer) {
                    multiLines.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(rankLimit);
                }
                if (ctrValue instanceof Integer) {
                    multiLines.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(ctrValue);
                }
                String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + multiLines.toString();

            }

            // An impression is the only CPU event that reports success to the caller.
            @Override
            public void onAdImpression(String s) {
                if (callback != null)
                    callback.onAdShow();
                String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + s;
            }

            @Override
            public void onAdClick() {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            }

            @Override
            public void onExitLp() {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            }

            // Load failures reach the caller as error code 0 with the SDK's message.
            @Override
            public void loadDataError(String err) {
                if (callback != null)
                    callback.onAdError(0, err);
                String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + err;
            }

            @Override
            public void onContentImpression(String seatId) {
                String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + seatId;
            }

            @Override
            public void onContentClick() {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            }
        });
        // The data request starts before the view is attached, and earlier children of adParent
        // are removed so only this view remains.
        webView.requestData();
        adParent.removeAllViews();
        adParent.addView(webView);
    }

    /**
     * Full-screen video path. It mirrors loadRewardVideo but uses the RewardAdCallback factories
     * and takes orientation from isPortrait().
     */
    public static void loadFullScreenVideo(Activity activity, ads.feed.AdSlotConfig slot, BaseVideoListener callback) {
        if (activity == null || slot == null) {
            Log.e(logTag, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        String code = slot.getTitle();
        String cacheKey = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + code;
        // A portrait slot maps to VIDEO_ORIENTATION_VERTICAL and any other to
        // VIDEO_ORIENTATION_HORIZONTAL, on a fixed 1080x1920 area.
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdLauncher.getDeviceId())
                .orientation(slot.isPortrait() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        // isLabelsSet() chooses between createRewardCallback and createRewardCallbackAlt for the
        // same config.
        RewardAdCallback video = slot.isLabelsSet() ? ApplicationBootstrap.getInstance().createRewardCallback(config, activity) :
                ApplicationBootstrap.getInstance().createRewardCallbackAlt(config, activity);

        if (video == null) {
            Log.e(logTag, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        video.showAd(new AdCallbackAdapter() {
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null)
                    callback.onVideoSkip();
            }

            @Override
            public void onReward(String name) {
                super.onReward(name);
                if (callback != null)
                    callback.onResponse(true, name);
            }

            // If the slot is still enabled, it is reset and this method runs again on the same
            // slot object. A disabled slot reports a failed response instead.
            @Override
            public void onError(int vipl, String msg) {
                super.onError(vipl, msg);
                if (slot.isEnabled()) {
                    slot.reset();
                    loadFullScreenVideo(activity, slot, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdShow(String code) {
                super.onAdShow(code);
                if (callback != null) {
                    if (callback instanceof BaseAdListener)
                        ((BaseAdListener) callback).onVideoShow();
                    else if (callback instanceof VideoAdListener)
                        ((VideoAdListener) callback).onVideoShow(code);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

        });
    }

    /**
     * Feed-ad path. Despite the names, dpWidth and dpHeight hold pixel values after the defaults
     * below, and that is how they reach the builder.
     */
    public static void fetchFeedAd(Activity activity, final int vipl, final ViewGroup adParent,
                                   boolean binding, int dpWidth, int dpHeight, String seatName,
                                   QfqAdLoader.QfqFeedCallback callback) {
        // A missing or finishing activity returns without notifying the callback.
        if (activity == null || activity.isFinishing()) return;
        // The default width is the screen width minus 76dp in pixels. For example, on a 1080-pixel
        // screen at density 3, 76dp is 228 pixels and the width becomes 852.
        if (dpWidth <= 0) {
            int margin = DisplayUtils.dpToPx(activity, 76.0F);
            dpWidth = DisplayUtils.getScreenWidth(activity) - margin;
        }

        // The default height is half the width, using integer division: 852 gives 426, and 853
        // also gives 426.
        if (dpHeight <= 0)  dpHeight = dpWidth / 2;
        // Without a seat name, the activity's simple class name serves as the ad code.
        if (TextUtils.isEmpty(seatName)) seatName = activity.getClass().getSimpleName();
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(seatName)
                .adViewAcceptedSize(dpWidth, dpHeight)
                .userId(AdLauncher.getDeviceId())
                .build();

        // A null registrar is reported as error 404; because of the return, no listener is set and
        // the view is not reset.
        AdRegistrar loader = ApplicationBootstrap.getInstance().createRegistrar(config, activity);
        if (loader == null) {
            if (callback != null)
                callback.onAdError(404, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // callback is used without a null check in onAdShow and onError, so callers must pass a
        // non-null callback.
        loader.setListener(new AdRegistrar.NativeAdListener() {
            @Override
            public <T> void onAdShow(T data) {
                if (adParent.getVisibility() != View.VISIBLE)
                    adParent.setVisibility(View.VISIBLE);
                // The data is cast to TTFeedAd. A loader that delivers another type throws
                // ClassCastException here, before onAdShow reaches the caller.
                FeedAdBinder.bindFeedAd(activity, vipl, adParent, (TTFeedAd) data, loader, callback);
                StatusBarHelper.addBannerToGroup(adParent);
                // Every callback gets the plain onAdShow. A QfqNativeFeedCallback also receives
                // the raw ad data afterwards.
                callback.onAdShow();
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback)
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(data);
            }

            // binding为true时点击后移除广告内容
            @Override
            public void onAdClicked() {
                if (binding)
                    adParent.removeAllViews();
                // A FeedAdCallback is told about the click through notifyFailure, whatever the
                // value of binding.
                if (callback instanceof FeedAdCallback)
                    ((FeedAdCallback) callback).notifyFailure();
            }

            @Override
            public void onError(int vipl, String msg) {
                callback.onAdError(vipl, msg);
            }
        });
        // Runs right after the listener is attached, whether or not the ad has arrived.
        SecureWindowHelper.resetView(adParent);
    }

    /**
     * Interstitial path. Without an activity and slot it falls through to the failure report at
     * the end of the method.
     */
    public static void loadInterstitialAd(Activity activity, ads.feed.AdSlotConfig slot,
                                          IAdCallback.IInteractionAdCallback callback) {
        if (activity != null && slot != null) {
            String code = slot.getTitle();
            String cacheKey = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + code;
            AdSlotConfig config = new AdSlotConfig.Builder()
                    .adCode(code)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(AdLauncher.getDeviceId())
                    .build();
            // The config has no orientation; the slot's style is passed separately when showing.
            InterstitialAdLoader loader = ApplicationBootstrap.getInstance().createInterstitialLoader(config, activity);
            if (loader == null) {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                if (callback != null)
                    callback.onResponse(false, null);
                return;
            }
            // Each loader event maps one to one onto the caller's callback, and errors become
            // onResponse(false, null).
            InterstitialAdLoader.Callback listener = new InterstitialAdLoader.Callback() {
                @Override
                public void onAdShow(String name) {
                    String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + code;
                    if (callback != null)
                        callback.onAdShow(name);
                }

                @Override
                public void onAdClicked() {
                    if (callback != null)
                        callback.onAdClicked();
                }

                @Override
                public void onError(int errorCode, String msg) {
                    String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), errorCode, msg);
                    if (callback != null)
                        callback.onResponse(false, null);
                }

                @Override
                public void onSkip() {
                    if (callback != null)
                        callback.onSkip();
                }

                @Override
                public void onResponse(String name) {
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                    if (callback != null)
                        callback.onResponse(true, name);
                }
            };
            loader.show(listener, slot.getStyle());
            return;
        }
        // Reached only when the activity or slot is null; the caller gets a failed response.
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        if (callback != null)
            callback.onResponse(false, null);
    }

    /**
     * Feed path driven by a slot, with the container taken from the slot. A null slot, a null
     * container or a finishing activity returns without a callback.
     */
    public static void showFeedAd(Activity activity, ads.feed.AdSlotConfig slot, AdListener2 callback) {
        ViewGroup adParent = slot == null ? null : slot.getContainer();
        if (activity == null || activity.isFinishing() || adParent == null) return;
        String seatName = slot.getTitle();

        String cacheKey = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + seatName;
        // cacheKey is built from the name as configured, before this fallback to the activity's
        // simple class name.
        if (TextUtils.isEmpty(seatName)) seatName = activity.getClass().getSimpleName();    // 未配置时使用Activity类名

        // Same width rule as fetchFeedAd, screen width minus 76dp in pixels, with the height
        // passed as 0.
        int dpWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);

        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(seatName)
                .adViewAcceptedSize(dpWidth, 0)
                .userId(AdLauncher.getDeviceId())
                .build();

        AdEventCallbacks task = slot.isLabelsSet() ? ApplicationBootstrap.getInstance()
                .createEventCallbacks(config, activity) : ApplicationBootstrap.getInstance()
                .createEventCallbacksAlt(config, activity);

        // Wraps the caller's listener. Errors retry the whole method while slot.isEnabled() holds,
        // and only a disabled slot passes the error on.
        DelegatingAdListener call = new DelegatingAdListener(callback) {
            @Override
            public void onError(int vipl, String msg) {
                if (slot.isEnabled()) {
                    slot.reset();
                    showFeedAd(activity, slot, callback);
                } else super.onError(vipl, msg);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // 按配置在点击后移除广告内容
                if (slot.isAutoPlay())
                    adParent.removeAllViews();
            }
        };
        // A missing loader goes through call.onError, so an enabled slot is reset and retried here
        // just as a load error would be.
        if (task == null) {
            call.onError(404, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // Shows the ad in the slot's container, then resets the view, and registers cleanup only
        // for ComponentActivity hosts.
        task.show(adParent, call);
        SecureWindowHelper.resetView(adParent);

        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        task.destroy();
                    }
                }
            });
        }
    }

    /**
     * dialogInfo must be non-null: its mode becomes vipl and its toString() becomes the JSON
     * parameters of the dialog path.
     */
    public static void showSplashAdWithCallback(Activity activity,
                                                String seatName, ReportBuilder dialogInfo,
                                                StringCallback cb) {
        showAdWithCallback(activity, seatName, dialogInfo.getMode(),  dialogInfo.toString(), cb);
    }

    /**
     * Splash path with a fixed 1080x1920 area and no user id. callback is only null-checked when
     * the loader is missing; every event below calls it directly.
     */
    public static void showSplashAd(Activity activity, ViewGroup group, String seatName,
                                    QfqAdLoader.QfqSplashGoCallback callback) {
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(seatName)
                .adViewAcceptedSize(1080, 1920)
                .build();
        SplashAdLoader loader = ApplicationBootstrap.getInstance().createSplashLoader(config, activity);
        if (loader == null) {
            StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) callback.onError();
            return;
        }
        // The splash loader's six events are mapped onto four caller methods.
        loader.show(group, new SplashAdLoader.LoadCallback() {
            @Override
            public void onAdShow(String adType, String jsonSource) {
                callback.onAdShow(seatName, jsonSource);
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onAdClose() {
                callback.onClose();
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError();
            }

            // A skip and a timeout both end as onClose, the same as a normal close.
            @Override
            public void onSkip() {
                callback.onClose();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }
        });
        // Destroys the splash loader when a ComponentActivity host is destroyed.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        loader.destroy();
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                    }
                }
            });
        }
    }

    /**
     * slot must be non-null, since its title is read without a check. The config carries only the
     * ad code and vipl as the interaction type.
     */
    public static void loadInteractionAd(Activity activity, int vipl, ads.feed.AdSlotConfig slot,
                                         InteractionListener callback) {
        String seatId = slot.getTitle();
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(seatId)
                .interactionType(vipl)
                .build();

        // isLabelsSet() chooses between the two interaction factories.
        ads2.AdListener2 task = slot.isLabelsSet() ? ApplicationBootstrap.getInstance()
                .createInteractionListener(config, activity) : ApplicationBootstrap.getInstance()
                .createInteractionListenerAlt(config, activity);

        if (task == null) {
            if (callback != null)
                callback.onError(404, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // This method only installs the listener. Errors retry with a reset slot while it is
        // enabled; otherwise they reach the caller.
        task.setListener(new InteractionListener() {

            @Override
            public void onAdShow() {
                if (callback != null)
                    callback.onAdShow();
            }

            @Override
            public void onError(int code, String msg) {
                if (slot.isEnabled()) {
                    slot.reset();
                    loadInteractionAd(activity, vipl, slot, callback);
                } else if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null)
                    callback.onAdClicked();
            }

            @Override
            public void onDismiss() {
                if (callback != null)
                    callback.onDismiss();
            }
        });
    }

    /**
     * Uses a listener that forwards nothing to the app, so the outcome of the interaction ad is
     * not reported to any caller.
     */
    public static void showInteractionAdById(Activity activity, int vipl, String seatId, boolean detailType) {
        showInteractionAdOrOpen(activity, vipl, seatId, detailType, new InteractionListener() {
            @Override
            public void onAdShow() {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            }

            @Override
            public void onError(int code, String msg) {
                String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + code + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + msg;
            }

            @Override
            public void onAdClicked() {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            }

            @Override
            public void onDismiss() {
                StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            }
        });
    }

    public static void showInteractionAdOrOpen(Activity activity, int vipl, String seatId,
                                               boolean detailType, InteractionListener callback) {
        String cacheKey = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + seatId;
        // When detailType is true, the detail activity opens instead of loading an ad, and
        // callback is not used.
        if (detailType) {
            AdLauncher.openDetailActivity(activity, vipl, seatId);
        } else {
            ads.feed.AdSlotConfig slot = new ads.feed.AdSlotConfig().setTitle(seatId);
            loadInteractionAd(activity, vipl, slot, callback);
        }
    }

    /**
     * Wraps the seat id in a new slot and takes the reward-video path.
     */
    public static void loadVideoAdBySlot(Activity activity, String seatId,
                                         BaseVideoListener callback) {
        loadRewardVideo(activity, new ads.feed.AdSlotConfig().setTitle(seatId), callback);
    }

    public static void loadVideoAdByType(Activity activity, ads.feed.AdSlotConfig slot,
                                         BaseVideoListener callback) {

        // Slot type 5 selects the full-screen video path; every other type falls back to reward
        // video.
        if (slot.getSlotType() == 5) loadFullScreenVideo(activity, slot, callback);
        else loadRewardVideo(activity, slot, callback);
    }

    public static void showFeedAdByGroup(Activity activity, ViewGroup adParent,
                                         String seatName, AdListener2 callback) {
        ads.feed.AdSlotConfig slot = new ads.feed.AdSlotConfig();
        // setContainer and setTitle are chained on a new slot, so the slot's enabled, labels and
        // auto-play settings keep their defaults.
        showFeedAd(activity, slot.setContainer(adParent).setTitle(seatName), callback);
    }


    /**
     * true goes to the full-screen path through showVideoAd, and false to reward video.
     */
    public static void showAdByMode(Activity activity, boolean fullScreenMode, String seatId,
                                    BaseVideoListener callback) {
        if (fullScreenMode)
            showVideoAd(activity, seatId, callback);
        else
            loadVideoAdBySlot(activity, seatId, callback);
    }


    /**
     * As in loadVideoAdByType, vipl 5 means full-screen video and any other value means reward
     * video.
     */
    public static void showVideoAdByType(Activity activity, int vipl, String seatId,
                                         BaseVideoListener callback) {
        showAdByMode(activity, vipl == 5, seatId, callback);
    }

    /**
     * Delegates to the permission helper with the seat name and true.
     */
    public static void dismissAd(Activity activity, String seatName, boolean flag) {
        ads2.ApplicationBootstrap.getPermissionHelper().checkPermission(activity, seatName, true);
    }

    /**
     * Exposes the tag that loadFullScreenVideo logs under.
     */
    public static String getLogTag() {
        return logTag;
    }

    public static int seedValue(boolean enabled, float ratio, double weight) {
        return -484744269;
    }

    public static String emptyText() {
        return "";
    }
}
