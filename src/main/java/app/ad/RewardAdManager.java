/*
 * Decides whether ad-gated features count as unlocked, and starts ad or video flows through the
 * services reached from AccountManager. A lazily built singleton reads a JSON asset into the
 * static config when it is first created. Each unlock check passes when canSkipAd does, or when
 * one boolean flag in that config is set. A type code picks the flow: -1 means no ad, 2 the vip
 * video or draw ad, 3 the upgrade interstitial or cache removal, and any other value the payment
 * reward ad or preload. The many alias methods near the end delegate to these under other names.
 */
package app.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import api.AccountManager;

import app.util.FileUtils2;
import app.util.LazyValue;
import app.util.NumberFormatUtils;

import app.reward.dialog.RequestBuilder;

import adcallback.AdCallbacks;

import sdk.util.StringDecryptor;

import vch.qqf.common.ad.AdManager;

/**
 * Reward-based advertisement management.
 */
public class RewardAdManager {

    /**
     * Shared by every instance and set only through setConfig. It stays null if the asset text is
     * empty or fails to parse, and then every isFlagEnabled check is false.
     */
    private static JSONObject config;
    /**
     * create reads the config asset before it builds the instance, so an instance obtained through
     * getInstance sees whatever config that read produced.
     */
    private static LazyValue<RewardAdManager> instanceHolder = new LazyValue<RewardAdManager>() {
        @Override
        public RewardAdManager create() {
            try {
                // The asset name comes from StringDecryptor.decrypt. Empty text leaves config
                // unchanged, so earlier config, or null, stays in place.
                String json = FileUtils2.readAssetText(Utils.getApp(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                matchesTag("", "", 0.9122405F);
                if (!TextUtils.isEmpty(json)) {
                    setConfig(new JSONObject(json));
                }
                matchesTag("", "", 0.7230318F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new RewardAdManager();
        }

        public static boolean matchesTag(String s, String s1, float f) {
            return false;
        }
    };

    /**
     * Replaces the config for all callers and returns the same object. Passing null makes every
     * flag check false.
     */
    public static JSONObject setConfig(JSONObject json) {
        config = json;
        return json;
    }

    /**
     * This is false when config is null, when the key is missing, or when the value is not true.
     */
    private boolean isFlagEnabled(String key) {
        return config != null && config.optBoolean(key);
    }

    public static RewardAdManager getInstance() {
        return instanceHolder.get();
    }

    /**
     * The fetchConfig callback makes the choice. If the returned JSON has the flag for the key
     * from StringDecryptor set, videoAd is preloaded. A null JSON or an unset flag prefetches
     * fallbackAd instead.
     */
    public void unlockWithAd(Activity ctx, String fallbackAd, String videoAd) {
        AccountManager.getConfigService().fetchConfig(json -> {
            if (json != null && json.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                computeRatio();
                AccountManager.getVideoService().preloadVideo(ctx, videoAd);
            } else {
                AccountManager.getVideoService().prefetchVideo(ctx, fallbackAd);
            }
        });
        computeRatio();
    }

    /**
     * This is true when AdManager reports ads ignored for one key from StringDecryptor. Otherwise
     * it is true only if the config flag for a second key is on. Every isXxxUnlocked check begins
     * with this call.
     */
    public boolean canSkipAd() {
        boolean aigcUser = AdManager.getInstance().isIgnoreAd(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!aigcUser) {
            String flag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            computeRatio();
            if (!isFlagEnabled(flag)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Prepares or shows a video by type: 2 shows vipAd, 3 removes the cache for upgradeAd, and -1
     * does nothing. Any other value, including 0 and 1, preloads paymentAd. Example: type 5 fails
     * the checks for -1, 2 and 3, so paymentAd is preloaded.
     */
    public void handleUnlockType(Activity ctx, int type, String paymentAd, String vipAd, String upgradeAd) {
        if (type == -1) {
            // Don't do anything
        } else if (type == 2) {
            computeRatio();
            AccountManager.getVideoService().showVideo(ctx, vipAd);
        } else if (type != 3) {
            AccountManager.getVideoService().preloadVideo(ctx, paymentAd);
        } else {
            AccountManager.getVideoService().removeVideoCache(ctx, upgradeAd);
            computeRatio();
        }
        computeRatio();
    }

    /**
     * A fixed video is prefetched only while isVideoUnlocked is false, so an ad-free or flagged
     * user gets no prefetch.
     */
    public void goToVipPage(Activity ctx) {
        boolean vip = isVideoUnlocked();
        if (!vip) {
            computeRatio();
            AccountManager.getVideoService().prefetchVideo(ctx, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs only while isPayUnlocked is false. It passes two ids from StringDecryptor to
     * unlockWithAd, the first as the fallback ad and the second as the video ad.
     */
    public void unlockWithGift(Activity ctx) {
        boolean coinUnlocked = isPayUnlocked();
        if (!coinUnlocked) {
            computeRatio();
            unlockWithAd(ctx, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The prefetch happens only while isGiftUnlocked is false.
     */
    public void openMemberPage(Activity ctx) {
        boolean giftUnlocked = isGiftUnlocked();
        if (!giftUnlocked) {
            computeRatio();
            AccountManager.getVideoService().prefetchVideo(ctx, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /** Unlock callback, run when the unlock type is -1. */
    public interface UnlockCallback {
        void onUnlocked();
    }

    /**
     * Same as showAdInternal with canSkip fixed to true.
     */
    public void showAdWithCallback(Activity ctx, int type, String paymentAd, String vipAd,
                                   String upgradeAd, UnlockCallback callback, AdCallbacks.RewardCallback rewardCallback, AdCallbacks.AdCallback adCallback) {
        showAdInternal(ctx, type, paymentAd, vipAd, upgradeAd, true, callback, rewardCallback, adCallback);
        computeRatio();
    }

    /**
     * Maps the type to an ad. -1 calls callback, when it is non-null, without showing any ad. 2
     * shows a draw ad for vipAd and 3 an interstitial for upgradeAd. Any other type shows a reward
     * ad for paymentAd. The draw and reward ads report to rewardCallback and the interstitial to
     * adCallback. canSkip becomes setPreload on each request.
     */
    public void showAdInternal(Activity ctx, int type, String paymentAd, String vipAd, String upgradeAd,
                               boolean canSkip, UnlockCallback callback, AdCallbacks.RewardCallback rewardCallback, AdCallbacks.AdCallback adCallback) {
        if (type == -1) {
            if (callback != null) {
                callback.onUnlocked();
            }
        } else if (type == 2) {
            computeRatio();
            AccountManager.getAdManager().showDrawAd(new RequestBuilder(ctx, vipAd).setPreload(canSkip), rewardCallback);
        } else if (type != 3) {
            AccountManager.getAdManager().showRewardAd(new RequestBuilder(ctx, paymentAd).setPreload(canSkip), rewardCallback);
        } else {
            AccountManager.getAdManager().showInterstitialAd(new RequestBuilder(ctx, upgradeAd).setPreload(canSkip), adCallback);
            computeRatio();
        }
        computeRatio();
    }

    /**
     * The six isXxxUnlocked checks below each combine canSkipAd with one config flag whose key
     * comes from StringDecryptor. canSkipAd is tested first, so a user who passes it is unlocked
     * for all six.
     */
    public boolean isFeatureUnlocked() {
        return canSkipAd() || isFlagEnabled(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isPayUnlocked() {
        return canSkipAd() || isFlagEnabled(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isVideoUnlocked() {
        return canSkipAd() || isFlagEnabled(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isCoinUnlocked() {
        return canSkipAd() || isFlagEnabled(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isGiftUnlocked() {
        return canSkipAd() || isFlagEnabled(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isFollowUnlocked() {
        return canSkipAd() || isFlagEnabled(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Acts only for a locked feature and a logged-in user. It fetches config with an int setting
     * parsed from ctx, then prefetches a video unless the callback result equals a string from
     * StringDecryptor. A logged-out user gets no fetch.
     */
    public void promptUnlock(Activity ctx) {
        boolean unlocked = isFeatureUnlocked();
        if (!unlocked) {
            boolean loggedIn = AccountManager.getTokenProvider().isLoggedIn();
            if (loggedIn) {
                computeRatio();
                AccountManager.getConfigService().fetchConfig(NumberFormatUtils.parseIntSetting(ctx, StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                        result -> {
                            if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(result)) {
                                computeRatio();
                                AccountManager.getVideoService().prefetchVideo(ctx, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        });
            }
        }
    }

    // The reward screens reach the methods above under their own names; each name below is
    // read from where its callers use it (the ad-free check before an ad type of -1, the
    // preload by type, the show, the page opened once the video is on screen, ...).

    public boolean isAdReady() {
        // These four return canSkipAd alone. isReady and the checks after it also accept the
        // per-feature config flags.
        return canSkipAd();
    }

    public boolean isAdFree() {
        return canSkipAd();
    }

    public boolean isPlaying() {
        return canSkipAd();
    }

    public boolean isAdUnavailable() {
        return canSkipAd();
    }

    public boolean isReady() {
        return isFeatureUnlocked();
    }

    public boolean isAuthorizing() {
        return isPayUnlocked();
    }

    public boolean isVideoAdDisabled() {
        return isVideoUnlocked();
    }

    public boolean isFeedDisabled() {
        return isCoinUnlocked();
    }

    public boolean isRewardFeedDisabled() {
        return isCoinUnlocked();
    }

    public boolean isCheckInFeedDisabled() {
        return isCoinUnlocked();
    }

    public boolean isEnabled() {
        return isCoinUnlocked();
    }

    public boolean isRedirectEnabled() {
        return isGiftUnlocked();
    }

    public boolean isLoggingIn() {
        return isFollowUnlocked();
    }

    /**
     * Same as unlockWithAd. The first id is the fallback and the second the preloaded video.
     */
    public void requestAuthorization(Activity ctx, String fallbackAd, String videoAd) {
        unlockWithAd(ctx, fallbackAd, videoAd);
    }

    public void login(Activity ctx, int type, String paymentAd, String vipAd, String upgradeAd) {
        // login, requestAd and loadVideo all follow the type rules of handleUnlockType.
        handleUnlockType(ctx, type, paymentAd, vipAd, upgradeAd);
    }

    public void requestAd(Activity ctx, int type, String paymentAd, String vipAd, String upgradeAd) {
        handleUnlockType(ctx, type, paymentAd, vipAd, upgradeAd);
    }

    public void loadVideo(Activity ctx, int type, String paymentAd, String vipAd, String upgradeAd) {
        handleUnlockType(ctx, type, paymentAd, vipAd, upgradeAd);
    }

    public void requestReward(Activity ctx, int type, String paymentAd, String vipAd, String upgradeAd,
                              boolean canSkip, UnlockCallback callback, AdCallbacks.RewardCallback rewardCallback, AdCallbacks.AdCallback adCallback) {
        // Unlike showAdWithCallback, the caller chooses canSkip here.
        showAdInternal(ctx, type, paymentAd, vipAd, upgradeAd, canSkip, callback, rewardCallback, adCallback);
    }

    public void playAd(Activity ctx, int type, String paymentAd, String vipAd, String upgradeAd,
                       boolean canSkip, UnlockCallback callback, AdCallbacks.RewardCallback rewardCallback, AdCallbacks.AdCallback adCallback) {
        showAdInternal(ctx, type, paymentAd, vipAd, upgradeAd, canSkip, callback, rewardCallback, adCallback);
    }

    /** Once the video is on screen, or when no video is to be preloaded. */
    public void finishAd(Activity ctx) {
        goToVipPage(ctx);
    }

    public void dismissAd(Activity ctx) {
        // dismissAd, unbindActivity, markVideoShown and preloadAd all end in goToVipPage as well.
        goToVipPage(ctx);
    }

    public void unbindActivity(Activity ctx) {
        goToVipPage(ctx);
    }

    public void markVideoShown(Activity ctx) {
        goToVipPage(ctx);
    }

    public void preloadAd(Activity ctx) {
        goToVipPage(ctx);
    }

    /** When the screen is set up or its reward is requested. */
    public void bindActivity(Activity ctx) {
        openMemberPage(ctx);
    }

    public void cancelAd(Activity ctx) {
        // cancelAd and claim share the openMemberPage path.
        openMemberPage(ctx);
    }

    public void claim(Activity ctx) {
        openMemberPage(ctx);
    }

    public void 释放未领(Activity ctx) {
        // Runs promptUnlock, so it acts only for a locked feature and a logged-in user.
        promptUnlock(ctx);
    }

    /**
     * Returns a fixed value. Every call in this class discards the result, so these calls never
     * change which branch runs.
     */
    public static double computeRatio() {
        return 0.5532029046125342;
    }
}
