package app.adsdk.util;

import com.vivo.ad.model.AdModel;

/**
 * The kind of a reward ad.
 */
public final class AdTypeUtil {

    private AdTypeUtil() {
    }

    /**
     * Whether the ad gives its reward through its page rather than its video: the server marks it
     * with bit 4 of its detail's switch flags.
     */
    public static boolean isRewardVideo(AdModel ad) {
        // Bit 4 is value 16, so flags 16 or 17 give true. A null ad or detail gives false.
        return AdBranchUtil.switchBit(ad, 4);
    }
}
