/*
 * Loads Noah native ads for the mediation framework and wraps them as template-rendered ads. load
 * creates a bidding helper for the slot and runs loadNativeAd in the background. The listener
 * stores the loaded NativeAd in a field. For template slots it reports one QfqNoahExpressAd
 * carrying a non-negative bid price, while self-rendered slots fail the load. When the framework
 * later reports a lost bid, receiveBidResult forwards to handleBidResult through ThreadUtils2,
 * which registers the stored ad with the helper.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.mediation.core.NoahBiddingHelper;
import app.mediation.core.ThreadUtils2;

public class QfqNoahCustomNative extends MediationCustomNativeLoader {
  private NativeAd nativeAd;
  /**
   * Replaced on every load and also handed to each QfqNoahExpressAd, which sends the win notice
   * through it when rendering.
   */
  private NoahBiddingHelper adCallback;

  @Override
  public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
    adCallback = new NoahBiddingHelper(adSlot);

    //开启线程，防止调用带来的阻塞
    ThreadUtils2.runInBackground(() -> {
      loadNativeAd(serviceConfig, context);
    });
  }

  @Override
  public void receiveBidResult(boolean win, double winnerPrice, int loseReason,
      Map<String, Object> extraInfo) {
    super.receiveBidResult(win, winnerPrice, loseReason, extraInfo);
    ThreadUtils2.runOnMainFromBackground(() -> {
      handleBidResult(win);
    });
  }

  private void loadNativeAd(MediationCustomServiceConfig serviceConfig, Context context) {
    String slotId = serviceConfig.getADNNetworkSlotId();

    // A null or empty slot id fails the load with code -1, and the Noah SDK is never asked for an
    // ad.
    if (TextUtils.isEmpty(slotId)) {
      callLoadFail(-1, "缺少广告ID");
      return;
    }

    NativeAd.getAd((Activity) context, slotId, new NativeAd.AdListener() {
      @Override
      public void onAdError(AdError adError) {
        callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
      }

      // The list overload is left empty; results are reported only from the single-ad overload.
      @Override
      public void onAdLoaded(List<NativeAd> list) {
      }

      @Override
      public void onAdLoaded(NativeAd nativeAd) {
        QfqNoahCustomNative.this.nativeAd = nativeAd;
        List<MediationCustomNativeAd> ads = new ArrayList<>();
        if (!isNativeAd()) {
          //模版渲染
          MediationCustomNativeAd ad = new QfqNoahExpressAd(context, adCallback, nativeAd);
          double price = nativeAd.getPrice();
          // Negative prices are clamped to zero before bidding, e.g. -1.0 becomes 0.0 while 8.5 is
          // passed unchanged.
          if (price < 0f) {
            price = 0D;
          }
          ad.setBiddingPrice(price);
          ads.add(ad);
          callLoadSuccess(ads);
        } else {
          //自渲染
          callLoadFail(-1, "暂不支持");
        }
      }

      @Override
      public void onAdClicked(NativeAd nativeAd) {

      }

      @Override
      public void onAdShown(NativeAd nativeAd) {

      }

      @Override
      public void onAdClosed(NativeAd nativeAd) {

      }

      @Override
      public void onAdEvent(NativeAd nativeAd, int type, Object data) {

      }

      @Override
      public void onDownloadStatusChanged(NativeAd nativeAd, int status) {

      }
    });
  }

  private void handleBidResult(boolean win) {
    if (!win) {  //noah竞胜提交 竞败上报
      // nativeAd stays null until onAdLoaded runs, so a lost-bid result that arrives before any ad
      // has loaded registers nothing.
      if (null != adCallback && null != nativeAd) {
        adCallback.registerAd(nativeAd);
      }
    }
  }

}
