/*
 * Hosts a feed ad inside a white rounded rectangle of fixed width, configured from styled
 * attributes. The constructor reads the attributes, sets padding, computes adWidth and, unless
 * auto load is off, calls loadAd at once. loadAd builds an AdSlotConfig with this view as the
 * container and hands it to AdBridge.showFeedAd. Click, show and error events are forwarded to the
 * listener from setListener. configure and updateAdCode replace the ad code and call loadAd again.
 */
package app.ads.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.AppResources;
import app.ad.bridge.AdBridge;

import ads.feed.AdListener2;
import ads.feed.AdSlotConfig;

import app.support2.AppConfig;
import app.support2.DisplayUtils;

import ads2.AdEventCallbacks;

/**
 * Feed 广告框。
 */
public class FeedAdView extends FrameLayout {
    private final Paint paint;

    /**
     * Fixed at construction and used for both measuring and the background; e.g. screen 1080 px at
     * density 3 with 15 px side padding gives 1080 - 228 + 15 + 15 = 882.
     */
    private final int adWidth;
    private final int cornerRadius;
    private final boolean centerHorizontal;

    /**
     * 广告代码。
     */
    private String adCode;
    private AdEventCallbacks.AdCallback adListener;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray typeArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);

        cornerRadius = typeArray.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius, DisplayUtils.dpToPx(context, 6F));

        centerHorizontal = typeArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typeArray.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typeArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);

        // The default is 5dp, so the else branch below runs only when the attribute is set to zero
        // or less.
        int padding = typeArray.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5F));

        boolean autoLoad = typeArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typeArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typeArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_backup, true);

        typeArray.recycle();

        // A positive value gives equal padding on all four sides. Otherwise the larger of
        // start/end is used for both sides, and the larger of top/bottom vertically.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int adPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, adPadding, padding, adPadding);
        }

        // 宽度为屏幕宽度减去 76dp，再加上左右内边距。
        adWidth = DisplayUtils.screenWidth(context) - DisplayUtils.dpToPx(context, 76F) + getPaddingStart() + getPaddingEnd();

        // This runs inside the constructor, before any caller can call setListener. The callbacks
        // read adListener only when they fire, so a listener set later still gets those events.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The background is skipped while the content area is empty; e.g. height 10 px with
        // padding 5 + 5 leaves 0, so nothing is drawn.
        int height = getHeight();
        int padding = getPaddingTop() + getPaddingBottom();
        if (height - padding > 0) {
            // Uses adWidth rather than getWidth; onMeasure forces the width to adWidth, so the two
            // match. It is painted before super.dispatchDraw, so children appear on top.
            canvas.drawRoundRect(0, 0, adWidth, getHeight(), cornerRadius, cornerRadius, paint);
        }

        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Any background set on the view is cleared here, so only the rounded rectangle from
        // dispatchDraw shows behind the ad.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored and replaced by an exact adWidth; the height spec
        // passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Only the three listed parameter types get centered; any other type is passed through
        // unchanged.
        if (centerHorizontal) {
            if (params instanceof LinearLayout.LayoutParams) {
                // LinearLayout.LayoutParams 会继承 ViewGroup.MarginLayoutParams
                ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            } else if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                // FrameLayout.LayoutParams 会继承 ViewGroup.MarginLayoutParams
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }

        super.setLayoutParams(params);
    }

    /**
     * Can be set before or after loading starts; null means events are only reported, not
     * forwarded.
     */
    public void setListener(AdEventCallbacks.AdCallback listener) {
        this.adListener = listener;
    }

    /**
     * The interactive flag is stored in autoCache, which loadAd passes to setInteractive, and a
     * new load starts on every call.
     */
    public void configure(String adCode, boolean interactive) {
        this.adCode = adCode;
        this.autoCache = interactive;

        loadAd();
    }

    public void loadAd() {
        // 未开启广告跳过
        if (!ignoreAppOpen && !AppConfig.isPrimaryFeatureEnabled()) return;

        // Loading only happens for an Activity context; a view inflated with a wrapper such as
        // ContextThemeWrapper is not an Activity instance, so no ad is requested.
        Context context = getContext();
        if (context instanceof Activity) {
            // The ad code goes in as the title, autoCache as interactive and autoBackup as
            // enabled.
            AdSlotConfig adSlot = new AdSlotConfig().setContainer(this)
                    .setTitle(this.adCode)
                    .setInteractive(autoCache)
                    .setEnabled(autoBackup);

            AdBridge.showFeedAd(((Activity) context), adSlot, new AdListener2() {
                @Override
                public void onAdClicked() {
                    // Each callback runs the interface default first, then report, then the
                    // optional listener.
                    AdListener2.super.onAdClicked();
                    report(false, "", "");
                    if (adListener != null) adListener.onAdClicked();
                }

                @Override
                public void onAdShow() {
                    AdListener2.super.onAdShow();
                    report(false, "", "");
                    if (adListener != null) adListener.onAdShow();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    AdListener2.super.onError(errorCode, errorMsg);
                    report(true, "", "");
                    if (adListener != null) adListener.onError(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * 动态修改广告代码。
     *
     * @param code 广告代码。
     */
    public void updateAdCode(String code) {
        // loadAd applies the same feature check as the constructor, so the new code may be stored
        // without any load.
        this.adCode = code;

        loadAd();
    }

    /**
     * 广告事件回调，当前为空实现。
     * @param error 是否为错误事件。
     * @param code 代码。
     * @param page 页面。
     */
    private static void report(boolean error, String code, String page) {
    }
}
