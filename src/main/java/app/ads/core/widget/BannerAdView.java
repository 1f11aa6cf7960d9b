/*
 * Shows a banner ad inside this layout and reloads it on a timer. refresh() allows at most one
 * load per interval and creates the loader after the next layout pass, sized by the screen width
 * and this view's measured height. It also hooks the host activity's lifecycle so that resume
 * triggers a refresh and pause cancels the pending one. loadAd() replaces the current ad, reports
 * visibility through BannerCallback and schedules the next refresh. All timers share one
 * main-thread handler, so each new schedule cancels earlier ones, and detaching from the window
 * cancels timers, destroys the loader and unregisters the observer.
 */
package app.ads.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import ad.reward.model.AdSlotConfig;

import app.base.AppResources;

import app.support2.DisplayUtils;

import ads2.BannerLoader;

import adcore.ApplicationBootstrap;

import ads.AdLauncher;

public class BannerAdView extends RelativeLayout {

    /**
     * Receives true when an ad is shown and false when it closes, fails, finishes or cannot load;
     * it may stay null.
     */
    private BannerCallback callback;
    /**
     * Minimum gap between loads in milliseconds; the attribute default is 30000.
     */
    private long intervalMillis;
    private final String adCode;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first layout after refresh() in a live activity, and null again after detach,
     * in which case refresh() rebuilds it.
     */
    private BannerLoader adLoader;
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Uptime of the last load; 0 means nothing has loaded yet, which turns off the throttle in
     * refresh().
     */
    private long lastLoadTime;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedAttr =
                context.obtainStyledAttributes(attrs, AppResources.styleable.QfqBannerAdView);
        intervalMillis =
                typedAttr.getInteger(AppResources.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = typedAttr
                .getString(AppResources.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad =
                typedAttr.getBoolean(AppResources.styleable.QfqBannerAdView_qfq_auto_load_banner,
                        false);
        typedAttr.recycle();
        // Auto loading is off by default, so the host usually has to call refresh() itself.
        if (autoLoad) {
            refresh();
        }
    }

    /**
     * Loads a fresh ad into this view and arms the next automatic refresh; without a loader it
     * only reports the ad as hidden and schedules nothing.
     */
    private void loadAd() {
        if (adLoader == null) {
            if (callback != null) {
                callback.onAdShowChanged(false);
            }
            return;
        }
        // Recorded before showing so that refresh() measures the interval from the start of this
        // load.
        lastLoadTime = SystemClock.uptimeMillis();
        // Releases the ad from the previous cycle before a new one is shown in the same container.
        adLoader.destroy();
        adLoader.showAd(this, new BannerLoader.Callback2() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShowChanged(true);
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdShowChanged(false);
                }
            }

            @Override
            public void onError(int resultCode, String msg) {
                if (callback != null) {
                    callback.onAdShowChanged(false);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDone() {
                if (callback != null) {
                    callback.onAdShowChanged(false);
                }
            }
        });
        // Clearing the queue first leaves a single pending refresh; with 30000 ms the next refresh
        // runs 30 s after this load.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::refresh, intervalMillis);
    }

    /**
     * Clears timers, the loader and the observer so nothing reloads into a detached view; after
     * reattaching, another refresh() is needed to rebuild the loader.
     */
    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        if (adLoader != null) {
            adLoader.destroy();
            adLoader = null;
        }
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(BannerCallback callback) {
        this.callback = callback;
    }

    public interface BannerCallback {
        void onAdShowChanged(boolean isShow);
    }

    /**
     * Loads now if the interval has passed since the last load, otherwise reschedules itself for
     * the remaining time.
     */
    public void refresh() {
        long currTime = SystemClock.uptimeMillis();
        if (lastLoadTime != 0 && (currTime - lastLoadTime) < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            // With an interval of 30000, a last load at uptime 100000 and now at 110000, the delay
            // is 30000 - 110000 + 100000 = 20000 ms.
            handler.postDelayed(this::refresh, intervalMillis - currTime + lastLoadTime);
            return;
        }
        final Context context = getContext();
        // Only a FragmentActivity that is neither finishing nor destroyed gets an ad; any other
        // context makes this call do nothing.
        if (context instanceof FragmentActivity && !((FragmentActivity) context).isFinishing()
                && !((FragmentActivity) context).isDestroyed()) {
            if (adLoader != null) {
                loadAd();
            } else {
                // The loader needs the view's measured height, so creating it waits for the next
                // global layout pass.
                getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removed at once so the loader is built on this pass only, not on
                                // every later layout.
                                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                FragmentActivity activity = (FragmentActivity) context;
                                int availableWidth = DisplayUtils
                                        .getScreenWidth(activity.getApplicationContext());
                                AdSlotConfig mAdSlotConfig =
                                        new AdSlotConfig.Builder().adCode(adCode)
                                                .adViewAcceptedSize(availableWidth,
                                                        getMeasuredHeight())
                                                .userId(AdLauncher.getDeviceId()).build();
                                adLoader = ApplicationBootstrap.getInstance()
                                        .createLoader(mAdSlotConfig, activity);
                                // Registered once per attachment; resume restarts refreshing,
                                // still throttled, and pause drops pending refreshes.
                                if (lifecycleObserver == null) {
                                    lifecycleObserver = (source, event) -> {
                                        if (event == Lifecycle.Event.ON_RESUME) {
                                            refresh();
                                        } else if (event == Lifecycle.Event.ON_PAUSE) {
                                            handler.removeCallbacksAndMessages(null);
                                        }
                                    };
                                    activity.getLifecycle().addObserver(lifecycleObserver);
                                }
                                loadAd();
                            }
                        });
            }
        }
    }

    /**
     * Takes effect at once: refresh() loads immediately if the new interval has already passed
     * since the last load, otherwise it reschedules.
     */
    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        refresh();
    }

    /**
     * Resetting lastLoadTime to 0 lifts the throttle, so the next refresh() loads at once; the
     * lifecycle observer still calls refresh() on resume.
     */
    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        lastLoadTime = 0;
    }
}
