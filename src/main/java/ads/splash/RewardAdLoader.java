/*
 * Shows a reward dialog built from a JSON ad description, then after a delay starts a rewarded or
 * fullscreen ad and reports the result through one stored Callback. loadAd checks the type and
 * payload, stores the callback and a Handler, and calls handleAdResponse. handleAdResponse parses
 * the JSON, starts CoinRewardDialog or GiftRewardDialog, and posts dispatchAdType after the
 * configured delay. dispatchAdType drops the handler, checks consent, and picks by ad type either
 * the rewarded path, which has a second loader as fallback, or the fullscreen path. Completion
 * reaches onDialogClose and failures reach onFailure, and both are skipped once clearCallback has
 * nulled the callback.
 */
package ads.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.dialog.CoinRewardDialog;
import ad.dialog.GiftRewardDialog;
import ad.reward.model.AdSlotConfig;
import ads.reward.model.AdContent;
import ads.reward.model.AdDataResponse;

import org.json.JSONException;
import org.json.JSONObject;

import StringLookup.StringDecoder;

import app.ads3.AdSdkManager;
import app.util3.DeviceHelper;

import AdCallbacks.AdLoader;
import adcore.ApplicationBootstrap;
import ads2.RewardAdCallback;
import ads2.RewardAd;

public class RewardAdLoader implements AdLoader {
    /**
     * Created in loadAd on the calling thread, so that thread needs a Looper; dispatchAdType sets
     * it back to null.
     */
    private Handler handler;
    /**
     * Shared by the delayed runnables and all ad listeners below, each of which checks it for null
     * first, so clearCallback can silence late events.
     */
    private Callback callback;

    @Override // AdCallbacks.AdLoader
    public void loadAd(Activity activity, int i, String str, Callback callback2) {
        // Type 1 is accepted with any payload, and a bad or empty payload then fails in the JSON
        // parse and reaches onFailure; type 2 needs a non-empty payload. Any other type fails at
        // once, or is dropped silently when callback2 is null.
        if (i == 1 || (i == 2 && !DeviceHelper.isNullOrEmpty(str))) {
            callback = callback2;
            handler = new Handler();
            handleAdResponse(activity, i, str);
        } else if (callback2 != null) {
            callback2.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleAdResponse(Activity activity, int i, String str) {
        // Default delay in seconds, used when the config gives no positive time.
        int i2 = 3;
        if (i == 1) {
            try {
                // Any exception from parsing through scheduling lands in the catch below and is
                // reported as a failure.
                JSONObject jSONObject = new JSONObject(str);
                AdDataResponse adDataResponse = new AdDataResponse();
                adDataResponse.jsonToObject(jSONObject);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adDataResponse);
                intent.setClass(activity, CoinRewardDialog.class);
                // The dialog is started before the ad is scheduled, so it is on screen while the
                // delay runs.
                activity.startActivity(intent);
                int i3 = adDataResponse.adConfig.time;
                // For example, a time of 0 or -2 keeps the 3 seconds and is posted as 3000 ms,
                // while a time of 8 gives 8000 ms.
                if (i3 > 0) {
                    i2 = i3;
                }
                handler.postDelayed(new Runnable() {
                    /* class ads.splash.RewardAdLoader.AnonymousClass1 */

                    @Override // java.lang.Runnable
                    public void run() {
                        // Passes null as the extra JSON, so the ad paths build their config with
                        // empty action and task ids.
                        RewardAdLoader.this.dispatchAdType(activity, adDataResponse.adConfig.adType, adDataResponse.adConfig.adCode, null);
                    }
                }, (long) (i2 * 1000));
            } catch (Exception unused) {
                Callback callback2 = this.callback;
                if (callback2 != null) {
                    callback2.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else if (i == 2) {
            try {
                JSONObject jSONObject2 = new JSONObject(str);
                // Same flow as type 1, but with an AdContent payload and GiftRewardDialog.
                AdContent adContent = new AdContent();
                adContent.jsonToObject(jSONObject2);
                Intent intent2 = new Intent();
                intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adContent);
                intent2.setClass(activity, GiftRewardDialog.class);
                activity.startActivity(intent2);
                if (adContent.adConfig.time > 0) {
                    i2 = adContent.adConfig.time;
                }
                handler.postDelayed(new Runnable() {
                    /* class ads.splash.RewardAdLoader.AnonymousClass2 */

                    @Override // java.lang.Runnable
                    public void run() {
                        RewardAdLoader.this.dispatchAdType(activity, adContent.adConfig.adType, adContent.adConfig.adCode, null);
                    }
                }, (long) (i2 * 1000));
            } catch (Exception unused2) {
                Callback callback2 = this.callback;
                if (callback2 != null) {
                    callback2.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    private void dispatchAdType(Activity activity, int i, String str, String str2) {
        // Clears the handler reference once the delayed dispatch has fired, so the next loadAd
        // starts with a fresh one.
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacks(null);
            this.handler = null;
        }
        // Without consent no ad is requested, and the dialog flow is closed as if it had finished.
        if (!DeviceHelper.isConsentGiven()) {
            Callback callback2 = this.callback;
            if (callback2 != null) {
                callback2.onDialogClose();
            }
        } else if (i == 4) {
            buildAndShowAd(activity, str, str2);
        } else if (i == 5) {
            requestFullscreenAd(activity, str, str2);
        }
    }

    private void buildAndShowAd(final Activity activity, String str, String str2) {
        String str3 = "";
        String str4 = "";
        // The extra JSON is parsed only when present; a parse error is printed and both ids stay
        // empty strings.
        if (!DeviceHelper.isNullOrEmpty(str2)) {
            try {
                JSONObject jSONObject = new JSONObject(str2);
                str4 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                str3 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The accepted size is fixed at 1080 by 1920, and the user id comes from the SDK manager
        // singleton.
        final AdSlotConfig build = new AdSlotConfig.Builder().adCode(str).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getAdId()).actionId(str4).taskId(str3).build();
        final RewardAd createRewardLoader = ApplicationBootstrap.getInstance().createRewardLoader(build, activity);
        // With no loader for this config the flow fails at once, before any listener is attached.
        if (createRewardLoader == null) {
            Callback callback2 = this.callback;
            if (callback2 != null) {
                callback2.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        createRewardLoader.showAd(new RewardAd.RewardAdListener() {
            /* class ads.splash.RewardAdLoader.AnonymousClass3 */

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onError(int i, String str) {
                // An error from the first loader is not reported; instead it retries once through
                // showVideoAd with the same config.
                RewardAdLoader.this.showVideoAd(activity, build);
            }

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onRewardDone(String str) {
                // Finishing the reward closes the dialog flow; events other than error and
                // completion are ignored on this path.
                if (RewardAdLoader.this.callback != null) {
                    RewardAdLoader.this.callback.onDialogClose();
                }
            }

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onAdShow(String str) {
            }

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onAdVideoBarClick() {
            }

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onRewardVerify() {
            }

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onSkippedVideo() {
            }

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onDownloadFinished() {
            }

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onInstalled() {
            }

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onRewardError(int i, String str) {
            }
        });
    }

    /**
     * Fallback for buildAndShowAd that uses getRewardLoader instead of createRewardLoader; unlike
     * the first attempt it reports errors as failures, so there is no further retry.
     */
    private void showVideoAd(Activity activity, AdSlotConfig adSlotConfig) {
        RewardAd rewardLoader = ApplicationBootstrap.getInstance().getRewardLoader(adSlotConfig, activity);
        if (rewardLoader == null) {
            Callback callback2 = this.callback;
            if (callback2 != null) {
                callback2.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        rewardLoader.showAd(new RewardAd.RewardAdListener() {
            /* class ads.splash.RewardAdLoader.AnonymousClass4 */

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onRewardVerify() {
            }

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onSkippedVideo() {
            }

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onDownloadFinished() {
            }

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onInstalled() {
            }

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onRewardError(int i, String str) {
            }

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onAdVideoBarClick() {
            }

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onAdShow(String str) {
            }

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onError(int i, String str) {
                if (RewardAdLoader.this.callback != null) {
                    RewardAdLoader.this.callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // AdCallbacks.RewardVideoAd.RewardVideoListener
            public void onRewardDone(String str) {
                // Completion on the fallback closes the dialog flow just as it does on the first
                // attempt.
                if (RewardAdLoader.this.callback != null) {
                    RewardAdLoader.this.callback.onDialogClose();
                }
            }
        });
    }

    /**
     * Builds the same slot config as buildAndShowAd but shows it through a RewardAdCallback, which
     * reports completion via onReward; an error here fails with no fallback.
     */
    private void requestFullscreenAd(final Activity activity, String str, String str2) {
        String str3 = "";
        String str4 = "";
        if (!DeviceHelper.isNullOrEmpty(str2)) {
            try {
                JSONObject jSONObject = new JSONObject(str2);
                str4 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                str3 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AdSlotConfig build = new AdSlotConfig.Builder().adCode(str).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getAdId()).actionId(str4).taskId(str3).build();
        RewardAdCallback rewardCallback = ApplicationBootstrap.getInstance().getRewardCallback(build, activity);
        if (rewardCallback == null) {
            Callback callback2 = this.callback;
            if (callback2 != null) {
                callback2.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        rewardCallback.showAd(new RewardAdCallback.RewardAdListener() {
            /* class ads.splash.RewardAdLoader.AnonymousClass5 */

            @Override // ads2.RewardAdCallback.RewardAdListener
            public void onSkippedVideo() {
            }

            @Override // ads2.RewardAdCallback.RewardAdListener
            public void onAdVideoBarClick() {
            }

            @Override // ads2.RewardAdCallback.RewardAdListener
            public void onError(int i, String str) {
                if (RewardAdLoader.this.callback != null) {
                    RewardAdLoader.this.callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // ads2.RewardAdCallback.RewardAdListener
            public void onAdShow(String str) {
            }

            @Override // ads2.RewardAdCallback.RewardAdListener
            public void onReward(String str) {
                // Completion of the fullscreen ad closes the dialog flow, matching onRewardDone on
                // the rewarded path.
                if (RewardAdLoader.this.callback != null) {
                    RewardAdLoader.this.callback.onDialogClose();
                }
            }
        });
    }

    @Override // AdCallbacks.AdLoader
    public void clearCallback() {
        // Pending delayed dispatches and ad listeners still run after this, but they skip every
        // report because the callback is null.
        if (callback != null) {
            callback = null;
        }
    }
}
