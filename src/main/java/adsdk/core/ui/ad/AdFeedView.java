/*
 * A FrameLayout that asks AccountManager's ad loader for the feed ad of its ad code and relays the
 * ad's show, click and error callbacks to an optional BannerCallback. Setting the code, whether
 * through setFeedId or loadFeed, starts a load at once, and refresh loads the same code again.
 */
package adsdk.core.ui.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.AccountManager;

import app.reward.dialog.RequestBuilder;

import adcallback.AdCallbacks;

/**
 * 信息流广告位: shows the feed ad of its code inside itself.
 */
public class AdFeedView extends FrameLayout {
    /// 广告点位
    private String feedId;
    private AdCallbacks.BannerCallback listener;

    public AdFeedView(@NonNull Context context) {
        this(context, null);
    }

    public AdFeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdCallbacks.BannerCallback listener) {
        this.listener = listener;
    }

    /** Sets the ad code and loads its ad. */
    public void setFeedId(String feedId) {
        // Every code set triggers a new load, even when it equals the current one.
        this.feedId = feedId;
        load();
    }

    public void loadFeed(String feedId) {
        setFeedId(feedId);
    }

    public void refresh() {
        load();
    }

    public void load() {
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        // Loads only with a code and a live ComponentActivity as the view's context; otherwise
        // nothing happens and the listener hears no error.
        if (feedId == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AccountManager.getAdLoader().loadFeedAd(new RequestBuilder(activity, this).setAdCode(feedId),
                new AdCallbacks.FeedCallback() {
                    @Override
                    public <T> void onAdShow(T ad) {
                        // The listener field is read when each callback fires, so a listener set
                        // after load still hears the results.
                        if (listener != null) listener.onAdShow();
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) listener.onAdClicked();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) listener.onError(code, msg);
                    }
                });
    }
}
