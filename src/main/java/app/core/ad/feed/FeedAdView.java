package app.core.ad.feed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adsdk.core.ui.ad.AdFeedView;

/**
 * The reward result dialogs' feed ad slot: the reward screens' feed view, loaded with its code.
 */
public class FeedAdView extends AdFeedView {

    public FeedAdView(@NonNull Context context) {
        super(context);
    }

    /**
     * This is the constructor layout inflation calls; without it the view cannot be declared in
     * XML.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(String adCode) {
        // adCode goes to the base view's loader unchanged.
        loadFeed(adCode);
    }
}
