/*
 * Hosts a banner ad whose look and rotation come from XML attributes: corner radius, gravity, ad
 * code, padding, auto-load and reload interval. The view's width is fixed once, at construction,
 * and drawn, measured and placed from that value. loadAd asks the account manager's ad loader for
 * a banner, then posts itself on a main-thread handler to reload after each interval. On the first
 * real load it registers an activity lifecycle observer that reloads on resume and cancels pending
 * reloads on pause. lastLoadTime, handler and lifecycleObserver together drive throttling,
 * rotation and detach/reattach.
 */
package adsdk.core.ui.ad;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import api.AccountManager;

import app.util.ScreenUtils2;

import app.reward.dialog.RequestBuilder;

import adcallback.AdCallbacks;

import adsdk.core.base.R;

public class BannerAdView extends FrameLayout {
    /**
     * Screen width minus 76dp plus horizontal padding, fixed at construction; onMeasure and the
     * rounded background both use it instead of the laid-out width.
     */
    private final int width;
    private final int gravity;
    private final int radius;
    private final Paint paint;
    /// 广告点位
    private String adCode;
    private boolean ignoreAppOpen;
    /// 轮播时间间隔
    private long interval;
    private AdCallbacks.BannerListener listener;
    /**
     * Uptime millis of the last real request; 0 means never loaded, which turns off the throttle
     * and stops onAttachedToWindow from reloading.
     */
    private long lastLoadTime;
    private LifecycleEventObserver lifecycleObserver;
    private Handler handler;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new Handler(Looper.getMainLooper());

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        radius = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = a.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = a.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Defaults to 5dp when the attribute is absent.
        int padding = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5));
        boolean autoLoad = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        // Defaults to 30000 ms; a value of 0 or below turns off both the throttle and rotation in
        // loadAd.
        interval = a.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000);
        a.recycle();

        // A positive padding applies to all sides; an explicit 0 instead mirrors the larger of
        // start/end and of top/bottom to keep the padding symmetric.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Example: a 1080px screen at density 3 gives 76dp = 228px; with 15px padding on each side
        // the width is 1080 - 228 + 15 + 15 = 882.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            // When built with a context that is not a ComponentActivity, loadAd returns without
            // loading.
            loadAd();
        }
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // Paints the white rounded rectangle behind the children only when there is a radius and
        // the content height is positive.
        if (radius > 0 && getHeight() - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, getHeight(), radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view that had loaded and was then detached loads again here, which registers the
        // observer and restarts rotation.
        if (lifecycleObserver == null && lastLoadTime != 0) {
            loadAd();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            // Stops pending reloads and unregisters the lifecycle observer, so a detached view is
            // not reloaded. The observer field is cleared, so onAttachedToWindow loads and
            // registers it again.
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleObserver = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // View.draw has already painted the background for this frame; clearing it leaves the
        // rounded rectangle from dispatchDraw as the fill for later frames.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width constraint is ignored; the height spec passes through unchanged.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setInterval(long interval) {
        // Nothing is rescheduled here; the new interval applies from the next loadAd call.
        this.interval = interval;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        /// 调整居中
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            // Only an exact CENTER_HORIZONTAL gravity adds the centering rule; other gravities
            // leave RelativeLayout params unchanged.
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.BannerListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Loads at once, but still goes through the throttle in loadAd.
        loadAd();
    }

    public void loadAd() {
        /// 审核状态下不展示广告
        if (!ignoreAppOpen && !AccountManager.getAppState().isAppOpen()) {
            // Returns before lastLoadTime or the handler is touched, so no rotation is scheduled.
            return;
        }
        ComponentActivity activity;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        } else {
            activity = null;
        }
        // A non-activity context or a closing activity ends the call silently, with nothing
        // scheduled.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        long time = SystemClock.uptimeMillis();
        /// 控制广告轮播的请求时间
        if (lastLoadTime != 0 && time - lastLoadTime < (interval) && interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - time + lastLoadTime);
            return;
        }
        lastLoadTime = SystemClock.uptimeMillis();
        // The request uses caching; the listener may be null if setListener was never called.
        AccountManager.getAdLoader().loadBannerAd(new RequestBuilder(activity, this).
                setAdCode(adCode)
                .setCache(true), listener);
        /// 监听生命周期
        if (lifecycleObserver == null) {
            // Registered on the first real load, and again after a reattach. Resume reloads, but
            // that reload is still subject to the throttle. Pause cancels pending reloads, so
            // rotation pauses while the activity is in the background.
            lifecycleObserver = (source, event) -> {
                /// 恢复时刷新一次
                if (event == Lifecycle.Event.ON_RESUME) {
                    loadAd();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    /// 取消后续的轮询事件
                    handler.removeCallbacksAndMessages(null);
                }
            };
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
        /// 添加轮询间隔
        if (interval > 0) {
            // Clears pending posts first, so only one reload chain is ever queued on this handler.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval);
        }
    }
}
