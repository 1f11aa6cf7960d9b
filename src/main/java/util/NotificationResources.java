package util;

import android.text.TextUtils;

import com.vivo.ad.model.AdItem;
import com.vivo.ad.model.AdModel;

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
        // Each link is checked for null, so an ad without video data is simply not a video ad. An
        // empty address also counts as none.
        return item != null && item.getVideo() != null && !TextUtils.isEmpty(item.getVideo().getVideoUrl());
    }

    public static String getIconUrl(AdItem item) {
        // A null item gives null, not an empty address.
        return item == null ? null : item.getIconUrl();
    }

    public static String getTitle(AdItem item) {
        return item == null ? null : item.getTitle();
    }

    /**
     * The kind of an ad's resource: 4 for a video (one with a video address), 1 otherwise.
     */
    public static int getResourceType(AdModel ad) {
        // The same rule as isVideoAd, applied to the AdModel's video meta.
        if (ad != null && ad.getVideoMeta() != null && !TextUtils.isEmpty(ad.getVideoMeta().getUrl())) {
            return 4;
        }
        return 1;
    }
}
