/*
 * Picks a VideoViewer for an ad, returning NoOpPlayer for a null ad or when the chosen player is
 * unavailable.
 */
package ad.view;

import com.huawei.openalliance.ad.inter.data.AdContentData;

public class PlayerFactory {
    public static VideoViewer create(AdContentData ad) {
        if (ad == null) {
            return new NoOpPlayer();
        }
        // Mp4Player is chosen when p() is non-null or q() reports video/mp4.
        if (ad.p() == null && (ad.q() == null || !"video/mp4".equals(ad.q().Code()))) {
            if (SystemPlayer.isAvailable()) {
                return new SystemPlayer();
            }
        } else if (Mp4Player.isAvailable()) {
            return new Mp4Player();
        }
        return new NoOpPlayer();
    }
}
