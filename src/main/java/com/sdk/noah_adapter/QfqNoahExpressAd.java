/*
 * Wraps one loaded Noah NativeAd as a template-rendered ad for the mediation framework. The
 * constructor forwards the ad's shown and clicked events to callAdShow and callAdClick. render
 * uses ThreadUtils2 to send a win notice through the bidding helper, build the ad's view from the
 * context and report render success; after that, getExpressView returns the view. onDestroy clears
 * the view and destroys the NativeAd.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NativeAd;

import app.mediation.core.NoahBiddingHelper;
import app.mediation.core.ThreadUtils2;

public class QfqNoahExpressAd extends MediationCustomNativeAd {
  final private NoahBiddingHelper adCallback;
  final private NativeAd nativeAd;
  final private Context context;
  private View expressView;
  private final Handler mainHandler;

  public QfqNoahExpressAd(Context context, NoahBiddingHelper adCallback, NativeAd nativeAd) {
    this.mainHandler = new Handler(Looper.getMainLooper());

    this.context = context;
    this.adCallback = adCallback;
    this.nativeAd = nativeAd;

    nativeAd.setInteractionListener(new IAdInteractionListener() {
      @Override
      public void onAdShown() {
        callAdShow();
      }

      @Override
      public void onAdClicked() {
        callAdClick();
      }

      @Override
      public void onAdClosed() {
      }

      @Override
      public void onDownloadStatusChanged(int i) {
      }

      @Override
      public void onAdEvent(int i, Object o) {
      }
    });
  }

  @Override
  public void render() {
    super.render();

    ThreadUtils2.runOnMainFromBackground(() -> {
      renderAd();
    });
  }

  @Nullable
  @Override
  public View getExpressView() {
    return expressView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ThreadUtils2.runOnMainFromBackground(() -> {
      destroyView();
    });
  }

  @Override
  public boolean hasDislike() {
    return true;
  }

  private void renderAd() {
    if (null != nativeAd) {
      if (null != adCallback) {
        adCallback.sendWinNotice(nativeAd);
      }
      // The context is cast to Activity for getView; expressView stays null until this line runs,
      // so getExpressView returns null before rendering.
      expressView = nativeAd.getView((Activity) context);
      callRenderSuccess(0, 0);
    }
  }

  private void destroyView() {
    expressView = null;

    if (nativeAd != null) {
      nativeAd.destroy();
    }
  }
}
