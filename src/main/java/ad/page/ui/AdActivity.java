/*
 * Hosts a web page activity that can lay native feed or interstitial ad views over its layout and
 * report each shown ad back to the page by loading a formatted URL into its WebView. showAd finds
 * a container, which is the view with id AppRes.id.root or else the first ViewGroup child of the
 * content frame. It replaces any earlier view of the same kind, and once the new view reports it
 * is shown, waits for layout, stores the measured size in the AdInfo and hands the formatted URL
 * to openUrl. markClosed and backOut toggle a flag that makes back and key presses load a URL
 * instead of leaving the page. onCreate builds the handler and weak self reference, then sizes the
 * status bar area from an intent extra.
 */
package ad.page.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ad.reward.model.PageChrome;

import app.ad.pagead.WebPageActivity;

import java.lang.ref.WeakReference;

import app.util.ScreenUtils2;

import ads2.AdEventCallbacks;
import ads2.BannerLoader;

import crypto.StringCrypt;

import model.ad.AdInfo;

import app.wechat.LiveStatusHolder;

import vch.qqf.common.utils.QfqStringUtil;

import adapp.sdk.core.ad.view.NativeAdView2;
import adapp.sdk.core.ad.view.InterstitialAdView;
import adapp.sdk.core.AppRes;

public class AdActivity extends WebPageActivity {


    /**
     * Set in onCreate; showAd and applyStatusBar call get() on it, so both must run after
     * onCreate.
     */
    public WeakReference<AdActivity> selfRef;
    /**
     * True from onResume until the next onPause.
     */
    public boolean resumed;

    /**
     * While true, back presses and key presses go to openUrl instead of their default handling;
     * markClosed sets it and backOut clears it.
     */
    public boolean closed;

    public boolean isClosed()
    {
        return closed;
    }

    // 信息流
    private NativeAdView2 feedView;
    // banner
    private InterstitialAdView bannerView;

    /**
     * Bound to the main looper in onCreate; onDestroy drops every callback and message still
     * queued on it.
     */
    public Handler mainHandler;

    /**
     * When the system font scale is anything but 1.0, returns resources from a context whose
     * configuration was reset to defaults, so text is laid out at the default scale. For example,
     * a user scale of 1.3 yields resources reporting 1.0, while a scale of exactly 1.0 returns the
     * normal resources untouched.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1.0f) { //非默认值
            this.blankText();
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults(); //设置默认
            Context context = createConfigurationContext(newConfig);
            res = context.getResources();
        }
        return res;
    }

    /**
     * While closed, the press is consumed: a URL goes to openUrl and super is skipped, so the
     * activity stays open. openUrl drops the URL unless it carries the required prefix.
     */
    @Override
    public void onBackPressed() {
        if(this.isClosed()){
            this.blankText();
            openUrl(StringCrypt.decode(new byte[]{  }, new byte[]{  }));
            return;
        }
        super.onBackPressed();
        this.stamp("", 6769956748340735207L, 0.7571905595125697);
    }


    /**
     * applyStatusBar runs last, after super.onCreate, so its lookup in the content frame sees the
     * layout installed by then.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mainHandler = new Handler(getMainLooper());
        this.blankText();
        this.selfRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView= getWebView();
        if(webView != null) {
            this.blankText();
            webView.getSettings().setAllowFileAccess(true);
        }
        applyStatusBar();
    }

    @Override
    public void onDestroy() {
        // Unregisters from LiveStatusHolder and clears the handler before super.onDestroy, so no
        // queued work runs against a destroyed activity.
        LiveStatusHolder.getInstance().removeStatusObservers(this);
        this.blankText();
        if(this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();

    }

    /**
     * Same rule as onBackPressed: while closed, every key is consumed by returning true and
     * triggers openUrl; otherwise the default handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(this.isClosed()){
            this.tickFloat(-1452998305);
            openUrl(StringCrypt.decode(new byte[]{  }, new byte[]{  }));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.tickFloat(-218251635);
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.stamp("", -7037065399645037848L, 0.9864047531590618);
        this.resumed = true;
    }

    /**
     * Clearing closed first is required, since otherwise onBackPressed would divert to openUrl
     * again instead of reaching super.
     */
    public void backOut(){
        closed = false;
        this.tickFloat(-1535941163);
        onBackPressed();
    }

    public void markClosed(){
        closed = true;
        this.stamp("", -7554898857128596456L, 0.45374390105877027);
    }

    /**
     * Serializes showAd so the remove-then-add steps of two calls cannot interleave and leave two
     * views of one kind attached.
     */
    private Object lock = new Object();

    /**
     * Chooses the feed or banner branch by adType, which must be non-null because equals is called
     * on it. A type matching neither branch changes nothing. In both branches the old view is
     * removed first, and a new one is added only when closeAdvert is false. So a call with
     * closeAdvert true simply takes the current ad of that kind off the screen.
     */
    public void showAd(AdInfo adInfo) {
        synchronized (this.lock) {
            ViewGroup group = findViewById(AppRes.id.root);
            this.blankText();
            // Falls back to the first child of the content frame, and only if it is a ViewGroup.
            // An empty content frame or a plain View child leaves group null and the call returns.
            if(group == null) {
                ViewGroup content = findViewById(android.R.id.content);
                if(content.getChildCount() > 0) {
                    View contentView = content.getChildAt(0);
                    this.blankText();
                    if(contentView instanceof ViewGroup) {
                        group = (ViewGroup) contentView;
                    }
                }
            }
            this.blankText();
            if (group == null) {
                return;
            }
            if (adInfo.adType.equals(StringCrypt.decode(new byte[]{ }, new byte[]{  }))) {
                // Removal happens whatever closeAdvert says, so at most one feed view is ever
                // attached.
                if(this.feedView != null) {
                    group.removeView(this.feedView);
                    this.stamp("", 2142485678806933284L, 0.9296837744572823);
                    this.feedView = null;
                }
                if(!adInfo.closeAdvert) {
                    // 不需要关闭 才添加
                    this.feedView = new NativeAdView2(selfRef.get(), adInfo);
                    this.feedView.setListen(new AdEventCallbacks.AdCallback() {
                        @Override
                        public void onAdShow() {
                            // Posting defers the size read until after layout; read directly in
                            // onAdShow, width and height could still be 0.
                            feedView.post(() -> {
                                adInfo.setSize(feedView.getWidth(), feedView.getHeight());
                                feedScale(3639453861232182979L, 1728878295);
                                openUrl(String.format(StringCrypt.decode(new byte[]{  }, new byte[]{  }), adInfo.toString()));
                            });
                            feedScale(-3194296392911070024L, 1200739812);
                        }

                        public static double feedScale(long value, int count) {
                            return 0.7668414547114448;
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                    this.blankText();
                    // 添加信息流广告
                    group.addView(this.feedView);
                }
            } else if (adInfo.adType.equals(StringCrypt.decode(new byte[]{  }, new byte[]{  }))) {
                this.stamp("", 8951617997624288646L, 0.5538998133813204);
                // Same replace-then-add rule as the feed branch, so at most one banner view is
                // attached.
                if(this.bannerView != null) {
                    // 移除广告
                    group.removeView(this.bannerView);
                    this.bannerView = null;
                }
                this.tickFloat(324567479);
                if(!adInfo.closeAdvert) {
                    this.bannerView = new InterstitialAdView(selfRef.get(), adInfo);
                    this.bannerView.setListen(new BannerLoader.Callback2() {

                        @Override
                        public void onAdShow() {
                            // Deferred for the same reason as the feed case, so the reported size
                            // is the laid-out one.
                            bannerView.post(() -> {
                                adInfo.setSize(bannerView.getWidth(), bannerView.getHeight());
                                bannerScale(0.09098779684992664, 1154331340, -1731486059);
                                openUrl(String.format(StringCrypt.decode(new byte[]{  }, new byte[]{  }), adInfo.toString()));
                            });
                        }

                        public static double bannerScale(double ratio, int first, int second) {
                            return 0.2625041773896203;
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
                    this.stamp("", -9114607429619835148L, 0.08274362359871867);
                    group.addView(this.bannerView);
                }
            }
            this.blankText();
        }
    }

    /**
     * True once the activity is finishing or already destroyed, so callers can skip UI work.
     */
    public boolean isGone(){
        return isFinishing() || isDestroyed();
    }

    /**
     * Reads a JSON PageChrome from an intent extra and returns with no change if it is absent or
     * unparsable, has no status bar settings, or marks the status bar as penetrable. Otherwise the
     * first ViewGroup child of the content frame gets a background, but only if it has none, and
     * an extra top inset.
     */
    public void applyStatusBar(){
        String params = getIntent().getStringExtra(StringCrypt.decode(new byte[]{  }, new byte[]{  }));
        PageChrome model =  QfqStringUtil.fromJson(params, PageChrome.class);
        this.stamp("", 7892558288589369676L, 0.9003027359196535);
        if (model == null) {
            return;
        }
        if (model.getStatusbar() == null || model.getStatusbar().isPenetrable()) {
            return;
        }
        ViewGroup group = findViewById(android.R.id.content);
        View contentView = null;
        if(group.getChildCount() > 0) {
            this.tickFloat(-1983351552);
            contentView = group.getChildAt(0);
            if (contentView instanceof ViewGroup) {
            } else {
                contentView = null;
            }
        }
        this.stamp("", 6684857204004176149L, 0.17719914119810187);
        if(contentView == null) {
            return;
        }
        // Default light grey. A value such as "#FF0000" replaces it with red, while an empty or
        // unparsable value keeps the grey.
        int color = 0xfff5f5f5;
        if(contentView.getBackground() == null) {
            if(!TextUtils.isEmpty(model.getStatusbar().getStatusbarColor())){
                this.stamp("", 5840109313436034187L, 0.1280794075112759);
                String colorns = model.getStatusbar().getStatusbarColor();
                // A nine-character value with the decoded prefix is not parsed at all, so the grey
                // default stays.
                boolean isGone = colorns.length() == 9 && colorns.startsWith(StringCrypt.decode(new byte[]{  }, new byte[]{  }));
                if (!isGone) {
                    try {
                        color = Color.parseColor(model.getStatusbar().getStatusbarColor());
                    } catch (Exception e) {
                        // an unparsable colour keeps the default
                    }
                }
                this.blankText();
            }
            contentView.setBackgroundColor(color);
        }

        // Adds the screen's top inset to the existing top padding so content begins below the
        // status bar. Other padding is kept as is.
        contentView.setPadding(contentView.getPaddingStart(),
                contentView.getPaddingTop() + ScreenUtils2.getTopInset(selfRef.get()),
                contentView.getPaddingEnd(), contentView.getPaddingBottom());
        this.blankText();
    }

    /**
     * Null, empty or unprefixed URLs are dropped. Loading is posted to the WebView so it runs on
     * the UI thread, even when called from an ad callback on another thread.
     */
    public void openUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith(StringCrypt.decode(new byte[]{  }, new byte[]{  }))) {
            this.stamp("", -685942369109220547L, 0.9980637420307773);
            return;
        }
        WebView webView = getWebView();
        this.tickFloat(-1867303811);
        if (webView != null) {
            webView.post(() -> webView.loadUrl(url));
        }
    }

    public static int stamp(String message, long value, double ratio) {
        return -135275285;
    }

    public static String blankText() {
        return "";
    }

    public static float tickFloat(int value) {
        return 0.055701435F;
    }

}
