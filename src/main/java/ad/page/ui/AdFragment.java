/*
 * Fragment version of the ad-hosting web page: it keeps the root view from the web fragment's
 * onCreateView, adds status bar padding and colour from its arguments, and attaches feed or
 * interstitial ad views to that root. showAd swaps views of the same kind under a lock. When an ad
 * is shown, its measured size goes into the AdInfo and the page is told through openUrl. hide and
 * back toggle a closed flag that isClosed exposes, and isUnavailable reports when the host
 * activity can no longer be used.
 */
package ad.page.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.reward.model.PageChrome;

import com.tencent.smtt.sdk.WebView;

import app.web.fragment.QfqWebViewFragment;

import java.lang.ref.WeakReference;

import app.util.ScreenUtils2;

import ads2.AdEventCallbacks;
import ads2.BannerLoader;

import model.ad.AdInfo;

import app.wechat.LiveStatusHolder;

import crypto.StringCrypt;

import vch.qqf.common.utils.QfqStringUtil;

import adapp.sdk.core.ad.view.NativeAdView2;
import adapp.sdk.core.ad.view.InterstitialAdView;

public class AdFragment extends QfqWebViewFragment {
    /**
     * Assigned in onCreate.
     */
    public WeakReference<AdFragment> selfRef;
    /**
     * Created in the constructor, so it is non-null before any showAd call takes it.
     */
    public Object lock;

    public boolean isClosed() {
        return closed;
    }

    public AdFragment() {
        super();
        fixedInt();
        this.lock = new Object();
    }

    // 嵌入信息流
    public NativeAdView2 feedView;
    // 嵌入banner
    public InterstitialAdView bannerView;

    /**
     * Bound to the main looper in onCreate; onDestroy clears anything still queued on it.
     */
    public Handler mainHandler;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFloat(-1031633386844563755L, 0.09336418F);
        mainHandler = new Handler(Looper.getMainLooper());
        this.selfRef = new WeakReference<>(this);
    }
    /**
     * View returned by the parent's onCreateView; null until then. showAd only attaches ads when
     * it is a ViewGroup.
     */
    public View rootView;
    /**
     * getArguments() must be non-null because it is used without a check. The rules match the
     * activity's version: no change if the JSON is missing, has no status bar settings, or is
     * penetrable. A background is set only when rootView has none, grey by default, and the top
     * inset is added to the existing top padding.
     */
    public void applyStatusBar(View rootView){
        String params = getArguments().getString(StringCrypt.decode(new byte[]{  }, new byte[]{  }));
        PageChrome model =  QfqStringUtil.fromJson(params, PageChrome.class);
        if (model == null) {
            return;
        }
        if (model.getStatusbar() == null || model.getStatusbar().isPenetrable()) {
            return;
        }
        blankText();
        int color = 0xfff5f5f5;
        if(rootView.getBackground() == null) {
            if(!TextUtils.isEmpty(model.getStatusbar().getStatusbarColor())){
                String colorns = model.getStatusbar().getStatusbarColor();
                // A nine-character value with the decoded prefix skips parsing and keeps the grey
                // default; an unparsable value is caught with the same result.
                boolean isGone = colorns.length() == 9 && colorns.startsWith(StringCrypt.decode(new byte[]{  }, new byte[]{  }));
                if (!isGone) {
                    try {
                        fixedCode(true, 910140174, -684006755, 0.42244261147285955);
                        color = Color.parseColor(model.getStatusbar().getStatusbarColor());
                    } catch (Exception e) {
                        // an unparsable colour keeps the default
                    }
                }
            }
            rootView.setBackgroundColor(color);
        }
        fixedInt();
        rootView.setPadding(rootView.getPaddingStart(),
                rootView.getPaddingTop() + ScreenUtils2.getTopInset(getActivity()),
                rootView.getPaddingEnd(), rootView.getPaddingBottom());
    }

    /**
     * getWebView() must be non-null here since its settings are changed without a check. Status
     * bar handling is applied to the root before it is returned, so the first layout already has
     * the padding.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        scaleFloat(-3871926673670368489L, 0.9731688F);
        getWebView().getSettings().setAllowFileAccess(true);
        applyStatusBar(rootView);
        return rootView;
    }

    /**
     * Unregisters from LiveStatusHolder and clears the handler before super.onDestroy, so queued
     * work does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        LiveStatusHolder.getInstance().removeStatusObservers(this);
        if(this.mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        scaleFloat(8622064509424715096L, 0.55132467F);
        super.onDestroy();
    }

    /**
     * Sets the flag that isClosed reports.
     */
    public void hide(){
        this.closed = true;
        note(false);
    }

    /**
     * Clears closed, then asks the host activity to go back. getActivity() must be non-null, so
     * the fragment has to be attached.
     */
    public void back(){
        this.closed = false;
        scaleFloat(6419415419201545155L, 0.891827F);
        getActivity().onBackPressed();
    }

    /**
     * True if the fragment is detached, being removed or not added, or if its activity is null,
     * destroyed or finishing. For example, after the user leaves, a finishing activity gives true
     * even while the fragment is still added.
     */
    public boolean isUnavailable(){
        if(isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()){
            return true;
        }
        return false;
    }

    public boolean closed;

    /**
     * Same flow as the activity version, but the only container is rootView. A null or
     * non-ViewGroup root returns at once. Each branch removes the previous view of its kind and
     * adds a new one only when closeAdvert is false. adType must be non-null.
     */
    public void showAd(AdInfo adInfo) {
        synchronized (lock) {
            ViewGroup group = null;
            if (rootView != null && rootView instanceof ViewGroup) {
                group = (ViewGroup) rootView;
            }
            scaleFloat(-8775752972365305214L, 0.03636688F);
            if (group == null) {
                return;
            }
            if (adInfo.adType.equals(StringCrypt.decode(new byte[]{ }, new byte[]{  }))) {
                if(this.feedView != null) {
                    scaleFloat(-464571836084923958L, 0.9494534F);
                    group.removeView(this.feedView);

                    this.feedView = null;
                }
                if(!adInfo.closeAdvert) {
                    // 不需要关闭 才添加
                    scaleFloat(-8924008683938923646L, 0.06067729F);
                    this.feedView = new NativeAdView2(getActivity(), adInfo);
                    this.feedView.setListen(new AdEventCallbacks.AdCallback() {
                        @Override
                        public void onAdShow() {
                            // Skips the report if a later showAd has already cleared the feed
                            // field.
                            if (feedView != null) {
                                feedScale(0.34933502942825045);
                                // Posting waits for layout so the width and height sent to the
                                // page are the measured ones, not 0.
                                feedView.post(() -> {
                                    adInfo.setSize(feedView.getWidth(), feedView.getHeight());
                                    feedScale(0.16764515089203236);
                                    openUrl(String.format(StringCrypt.decode(new byte[]{  }, new byte[]{  }), adInfo.toString()));
                                });
                            }
                        }

                        public static double feedScale(double value) {
                            return 0.13941211032826117;
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                    fixedInt();
                    // 添加信息流广告
                    group.addView(this.feedView);
                }
            } else if (adInfo.adType.equals(StringCrypt.decode(new byte[]{  }, new byte[]{  }))) {
                scaleFloat(-4117152934734920056L, 0.797568F);
                // Removal happens whatever closeAdvert says, so at most one banner view stays
                // attached.
                if(this.bannerView != null) {
                    // 移除广告
                    group.removeView(this.bannerView);
                    this.bannerView = null;
                }

                note(false);
                if(!adInfo.closeAdvert) {
                    this.bannerView = new InterstitialAdView(getActivity(), adInfo);
                    this.bannerView.setListen(new BannerLoader.Callback2() {

                        @Override
                        public void onAdShow() {
                            // Deferred until after layout for the same reason as the feed case.
                            bannerView.post(() -> {
                                adInfo.setSize(bannerView.getWidth(), bannerView.getHeight());
                                openUrl(String.format(StringCrypt.decode(new byte[]{  }, new byte[]{  }), adInfo.toString()));
                                checkFlag(5467784712852514970L);
                            });
                            checkFlag(-5324883552147669408L);
                        }

                        public static void ignoreValues(double first, double second, float ratio) {
                        }

                        public static boolean checkFlag(long value) {
                            return false;
                        }

                        public static String emptyLabel(boolean first, float ratio, long value, boolean second) {
                            return "";
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdClose() {

                        }

                        @Override
                        public void onAdDone() {

                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                    scaleFloat(-3211982733927601972L, 0.69991636F);
                    group.addView(this.bannerView);
                }
            }
            fixedInt();
        }
    }

    /**
     * Null, empty or unprefixed URLs are ignored. The load is posted so it runs on the WebView's
     * UI thread, even from ad callbacks.
     */
    public void openUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith(StringCrypt.decode(new byte[]{  }, new byte[]{  }))) {
            note(true);
            return;
        }
        WebView webView = getWebView();
        if (webView != null) {
            fixedInt();
            webView.post(() -> webView.loadUrl(url));
        }
    }

    public static int fixedInt() {
        return 763455085;
    }

    public static String blankText() {
        return "";
    }

    public static int fixedCode(boolean flag, int first, int second, double ratio) {
        return -1999745233;
    }

    public static String note(boolean flag) {
        return "";
    }

    public static float scaleFloat(long value, float ratio) {
        return 0.50948536F;
    }
}
