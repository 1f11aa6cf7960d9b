/*
 * Loads and shows Noah rewarded video ads for the mediation framework. load creates a bidding
 * helper and runs loadRewardedAd in the background. The listener stores the loaded ad, reports its
 * clamped price with callLoadSuccess, and maps the show, video end, click, close and reward events
 * onto the framework's rewarded callbacks. showAd, receiveBidResult and onDestroy each post their
 * work through ThreadUtils2.runOnMainFromBackground and act on the stored rewardedAd, so they
 * depend on a load having set it. A lost bid registers the ad with the helper, and showing it
 * first sends a win notice.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elravo.api.AdError;
import com.elravo.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import app.mediation.core.NoahBiddingHelper;
import app.mediation.core.ThreadUtils2;

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {
  private RewardedVideoAd rewardedAd;
  private NoahBiddingHelper adCallback;

  @Override
  public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
    adCallback = new NoahBiddingHelper(adSlot);

    //开启线程，防止调用带来的阻塞
    ThreadUtils2.runInBackground(() -> {
      loadRewardedAd(serviceConfig, context, adSlot);
    });
  }

  @Override
  public void showAd(Activity activity) {
    // If no ad has loaded yet, nothing is shown, because showRewardedAd checks rewardedAd first.
    ThreadUtils2.runOnMainFromBackground(this::showRewardedAd);
  }

  @Override
  public void receiveBidResult(boolean win, double winnerPrice, int loseReason,
      Map<String, Object> extraInfo) {
    super.receiveBidResult(win, winnerPrice, loseReason, extraInfo);
    ThreadUtils2.runOnMainFromBackground(() -> {
      handleBidResult(win);
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ThreadUtils2.runOnMainFromBackground(this::destroyAd);
  }

  private void loadRewardedAd(MediationCustomServiceConfig serviceConfig, Context context,
      AdSlot adSlot) {
    String slotId = serviceConfig.getADNNetworkSlotId();

    if (TextUtils.isEmpty(slotId)) {
      // A missing slot id fails the load at once with code -1, and the Noah SDK is never asked for
      // an ad.
      callLoadFail(-1, "缺少广告ID");
      return;
    }

    RewardedVideoAd.getAd(context, slotId, new RewardedVideoAd.AdListener() {
      @Override
      public void onAdError(AdError adError) {
        callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
      }

      @Override
      public void onAdLoaded(RewardedVideoAd ad) {
        rewardedAd = ad;
        double price = ad.getPrice();
        // Negative prices count as zero, so a price of -1.0 bids 0.0 while 3.2 bids 3.2.
        if (price < 0f) {
          price = 0D;
        }
        callLoadSuccess(price);
      }

      @Override
      public void onAdShown(RewardedVideoAd ad) {
        callRewardVideoAdShow();
      }

      @Override
      public void onVideoStart(RewardedVideoAd ad) {
      }

      @Override
      public void onVideoEnd(RewardedVideoAd ad) {
        callRewardVideoComplete();
      }

      @Override
      public void onAdClicked(RewardedVideoAd ad) {
        callRewardVideoAdClick();
      }

      @Override
      public void onAdClosed(RewardedVideoAd ad) {
        callRewardVideoAdClosed();
      }

      @Override
      public void onRewarded(RewardedVideoAd ad) {
        callRewardVideoRewardVerify(new MediationRewardItem() {
          @Override
          public float getAmount() {
            // Reward amount and name come from the slot the load was requested with; without a
            // slot the amount is 0 and the name is null.
            if (adSlot != null) {
              return adSlot.getRewardAmount();
            } else {
              return 0;
            }
          }

          @Override
          public String getRewardName() {
            if (adSlot != null) {
              return adSlot.getRewardName();
            } else {
              return null;
            }
          }

          @Override
          public boolean rewardVerify() {
            // Verification is always reported as passed, together with a new empty custom data
            // map.
            return true;
          }

          @Override
          public Map<String, Object> getCustomData() {
            return new HashMap<>();
          }
        });
      }
    });
  }

  private void handleBidResult(boolean win) {
    if (!win) {  //noah竞胜提交 竞败上报
      if (null != adCallback) {
        adCallback.registerAd(rewardedAd);
      }
    }
  }

  private void showRewardedAd() {
    if (null != rewardedAd) {
      if (null != adCallback) {
        // The win notice is sent only when an ad is actually shown, and always before show is
        // called.
        adCallback.sendWinNotice(rewardedAd);
      }
      rewardedAd.show();
    }
  }

  private void destroyAd() {
    if (null != rewardedAd) {
      // When no ad has loaded, destroy is skipped.
      rewardedAd.destroy();
    }
  }
}
