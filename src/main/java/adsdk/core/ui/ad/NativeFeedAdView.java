/*
 * Shows a self-rendered feed ad inside a layout inflated from an attribute, with a large-image
 * layout as the default. prepareAd waits for the tagged main image to be laid out, then loadAd
 * requests an ad sized to it, filling a missing side with a 1.78 aspect ratio. The loadFinished
 * flag blocks overlapping requests: it is cleared before a request and set again on show, on
 * error, or when no live activity exists. When an ad shows, the callback fills in the
 * call-to-action text, shows or hides its icon, starts the animation and passes the ad to the
 * listener. Errors go through handleError, which may hide the view, and detaching destroys the
 * current ad.
 */
package adsdk.core.ui.ad;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import api.AccountManager;

import app.util.ScreenUtils2;

import app.reward.dialog.RequestBuilder;

import adcallback.AdCallbacks;

import adsdk.core.base.R;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 自渲染广告
 */
public class NativeFeedAdView extends FrameLayout {
    private final boolean centerHorizontal;
    private LottieAnimationView callToActionLottie;
    private TTFeedAd feedAd;
    private AdCallbacks.FeedListener listener;
    /**
     * True while no request is in flight; loadAd rejects calls while it is false.
     */
    private boolean loadFinished = true;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private int layoutId;
    private boolean removeIfClicked;
    private boolean hideAdOnError;

    private View callToActionText;
    private View callToActionImage;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = a.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // Defaults to 5dp when the attribute is absent.
        int padding = a.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5));

        // Defaults to true, so a view inflated from XML starts loading unless the attribute turns
        // it off.
        boolean autoLoad = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = a.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, R.layout.qfq_ad_large_pic);
        removeIfClicked = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideAdOnError = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        a.recycle();

        // Without a layout attribute the large-image layout is inflated.
        // Call-to-action views are looked up by string tag and may be null if the layout lacks
        // them.
        LayoutInflater.from(context).inflate(layoutId, this);
        callToActionText = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        // A positive padding applies to all sides; an explicit 0 instead mirrors the larger of
        // start/end and of top/bottom.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        if (autoLoad) {
            prepareAd();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        /// 调整居中
        if (centerHorizontal) {
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            } else if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.FeedListener listener) {
        this.listener = listener;
    }

    public void prepareAd() {
        // If the layout has no view with the main-image tag, nothing is requested and no error is
        // reported.
        ImageView ivCover = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        /// 由 GONE 改为 INVISIBLE， 保留布局位置
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        if (ivCover != null) {
            // Posting defers the load until after layout, so the image has its measured size; if
            // that size is still 0, loadAd derives one.
            ivCover.post(() -> loadAdForImage(ivCover));
        }
    }

    private void loadAdForImage(ImageView ivCover) {
        loadAd(ivCover.getWidth(), ivCover.getHeight());
    }

    public void loadAd(int width, int height) {
        /// 广告正在加载中
        if (!loadFinished) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // Any previous ad is destroyed before a new one is requested.
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        loadFinished = false;
        // handleError sets loadFinished back to true and may hide the view.
        if (!ignoreAppOpen && !AccountManager.getAppState().isAppOpen()) {
            handleError(404, "审核状态");
            return;
        }
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        // Returns after resetting loadFinished, so later loadAd calls on this view can still load.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            loadFinished = true;
            return;
        }
        /// 按 1.78 的宽高比补全宽高
        if (width <= 0) {
            if (height > 0) {
                width = (int) (height * 1.78F);
            } else {
                width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76);
            }
        }
        if (height <= 0) {
            height = (int) (width / 1.78F);
        }
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        AccountManager.getAdLoader()
                .loadFeedAd(new RequestBuilder(activity, this).setLayoutId(layoutId).setRemoveIfClicked(removeIfClicked).
                                        setSize(width, height).
                                        setAdCode(adCode)
                        ,
                        new AdCallbacks.FeedListener() {
                            @Override
                            public <T> void onAdShow(T ad) {
                                // An image mode of -1 is treated like a missing ad and goes to the
                                // error branch.
                                feedAd = ad != null ? (TTFeedAd) ad : null;
                                if (feedAd != null && feedAd.getImageMode() != -1) {
                                    if (callToActionText != null) {
                                        String title = feedAd.getButtonText();
                                        if (TextUtils.isEmpty(title)) {
                                            // A missing button text falls back by interaction
                                            // type: 4 gets the download label, 5 the dial label,
                                            // and any other type the details label.
                                            switch (feedAd.getInteractionType()) {
                                                case 4:
                                                    title = "立即下载";
                                                    break;
                                                case 5:
                                                    title = "立即拨打";
                                                    break;
                                                default:
                                                    title = "查看详情";
                                                    break;
                                            }
                                        }
                                        // The title is set only if the tagged view is a TextView.
                                        if (callToActionText instanceof TextView) {
                                            ((TextView) callToActionText).setText(title);
                                        } else if (callToActionText instanceof Button) {
                                            ((Button) callToActionText).setText(title);
                                        }
                                        // The icon is visible only for interaction type 4; it is
                                        // updated only when the call-to-action text view exists.
                                        if (callToActionImage != null) {
                                            callToActionImage.setVisibility(4 == feedAd.getInteractionType() ? VISIBLE : GONE);
                                        }
                                    }
                                    // The animation starts only if it is not already playing, so
                                    // repeated shows do not restart it.
                                    if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
                                        callToActionLottie.setVisibility(VISIBLE);
                                        callToActionLottie.playAnimation();
                                    }

                                    /// 递出广告
                                    if (listener != null) {
                                        listener.onAdShow(ad);
                                    }
                                    // The flag is reset only after the listener has received the
                                    // ad.
                                    loadFinished = true;
                                } else {
                                    /// 失败回调
                                    handleError(404, "模板广告或不支持的广告类型");
                                    // The rejected ad is destroyed; handleError has already reset
                                    // loadFinished.
                                    if (feedAd != null) {
                                        feedAd.destroy();
                                    }
                                }
                            }

                            @Override
                            public void onAdClicked() {
                                if (listener != null) {
                                    listener.onAdClicked();
                                }
                            }

                            @Override
                            public void onDislike() {
                                if (listener != null) {
                                    listener.onDislike();
                                }
                            }

                            @Override
                            public void onError(int errorCode, String error) {
                                // Loader errors go through the same path as local failures, so the
                                // flag and hiding behave the same.
                                handleError(errorCode, error);
                            }
                        });
    }

    private void handleError(int errorCode, String error) {
        String.format("errorCode: %d, error:%s", errorCode, error);
        loadFinished = true;
        // A view hidden here becomes INVISIBLE again on the next prepareAd or loadAd, taking back
        // its layout space.
        if (hideAdOnError) {
            this.setVisibility(GONE);
        }
        if (listener != null) {
            listener.onError(errorCode, error);
        }
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // The new code is loaded after the next layout pass of the main image, at that image's
        // size.
        prepareAd();
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the shown ad on detach; the listener is not notified.
        if (feedAd != null) {
            feedAd.destroy();
        }
        super.onDetachedFromWindow();
    }
}
