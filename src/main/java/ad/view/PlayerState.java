/*
 * Describes how a video plays: auto-play or click-to-play, and skippable with an offset or not.
 * Instances come only from two static factories. Each factory attaches VAST properties only when
 * session params are non-null, the OMID library check passed at class load, and je.Code returns a
 * position. In every other case vastProperties stays null. The class implements OmidMediaConfig
 * and exposes its fields through getters.
 */
package ad.view;

import com.huawei.hms.ads.je;
import com.iab.omid.library.huawei.adsession.media.Position;
import com.iab.omid.library.huawei.adsession.media.VastProperties;

/**
 * 视频状态
 */
public class PlayerState implements OmidMediaConfig {

    private final boolean skippable;

    private final boolean autoPlay;

    private final je sessionParams;

    private final VastProperties vastProperties;

    /**
     * Only the skippable constructor changes this value, so non-skippable states report 0 through
     * getSkipOffset.
     */
    private Float skipOffset = 0F;

    /**
     * Evaluated once, at class initialization, by passing the VastProperties class name to
     * OmidHelper.isAvailable. Later calls read the cached result.
     */
    private static boolean omidAvailable =
            OmidHelper.isAvailable("com.iab.omid.library.huawei.adsession.media.VastProperties");

    /**
     * Non-skippable constructor. The skippable flag is fixed false and skipOffset keeps its
     * default of 0.
     */
    private PlayerState(boolean autoPlay, je sessionParams,
                        VastProperties vastProperties) {
        this.skippable = false;
        this.autoPlay = autoPlay;
        this.sessionParams = sessionParams;
        this.vastProperties = vastProperties;
    }

    /**
     * Skippable constructor. The flag is true whatever the offset, so an offset of 0 still counts
     * as skippable.
     */
    private PlayerState(float skipOffset, boolean autoPlay,
                        je sessionParams, VastProperties vastProperties) {
        this.skippable = true;
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
        this.sessionParams = sessionParams;
        this.vastProperties = vastProperties;
    }

    /**
     * create Non-Skippable PlayerState
     *
     * @param autoPlay true for autoPlay,false for click to play
     */
    public static PlayerState createNonSkippable(boolean autoPlay, je sessionParams) {
        PlayerState playerState;
        // Both conditions must hold before je.Code or VastProperties is touched. Null params or a
        // failed library check fall through to a state without VAST properties.
        if (sessionParams != null && isOmidAvailable()) {
            Position position = je.Code(sessionParams);
            // A null position still yields a usable state; only the VAST properties are left out.
            if (position == null) {
                playerState = new PlayerState(autoPlay, sessionParams, null);
            } else {
                VastProperties vastProperties = VastProperties
                        .createVastPropertiesForNonSkippableMedia(autoPlay, position);
                playerState = new PlayerState(autoPlay, sessionParams, vastProperties);
            }
        } else {
            playerState = new PlayerState(autoPlay, sessionParams, null);
        }
        return playerState;
    }

    public static boolean isOmidAvailable() {
        return omidAvailable;
    }

    /**
     * create Skippable PlayerState
     *
     * @param skipOffset skip offset
     * @param autoPlay   true for autoPlay,false for click to play
     */
    public static PlayerState createSkippable(float skipOffset, boolean autoPlay,
                                              je sessionParams) {
        PlayerState playerState;
        // Follows the same three-way choice as createNonSkippable. For example, offset 5, non-null
        // params, a passed library check and a returned position give skippable VAST properties
        // with offset 5.
        if (sessionParams != null && isOmidAvailable()) {
            Position position = je.Code(sessionParams);
            if (position == null) {
                playerState = new PlayerState(skipOffset, autoPlay, sessionParams, null);
            } else {
                VastProperties vastProperties = VastProperties
                        .createVastPropertiesForSkippableMedia(skipOffset, autoPlay, position);
                playerState = new PlayerState(skipOffset, autoPlay, sessionParams, vastProperties);
            }
        } else {
            playerState = new PlayerState(skipOffset, autoPlay, sessionParams, null);
        }
        return playerState;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public VastProperties getVastProperties() {
        return vastProperties;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public Float getSkipOffset() {
        return skipOffset;
    }

    public je getSessionParams() {
        return sessionParams;
    }

}
