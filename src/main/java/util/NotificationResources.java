package util;

import android.text.TextUtils;

import com.vivo.ad.model.AdItem;

/**
 * What the vivo ad views read from an ad: whether it is a video ad, its icon and its title.
 */
public final class NotificationResources {

    private NotificationResources() {
    }

    /**
     * A video ad is one with a video address.
     */
    public static boolean isVideoAd(AdItem item) {
        return item != null && item.getVideo() != null && !TextUtils.isEmpty(item.getVideo().getVideoUrl());
    }

    public static String getIconUrl(AdItem item) {
        return item == null ? null : item.getIconUrl();
    }

    public static String getTitle(AdItem item) {
        return item == null ? null : item.getTitle();
    }
}
