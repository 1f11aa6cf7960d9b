package adload;

import ad.reward.model.AdCacheInfo;

/**
 * A reward video taken from the ad cache: show plays it (at once when the flag is set) and
 * reports to the listener; the close carries the cache entry that was shown.
 */
public interface CachedVideoLoader {

    /**
     * This is the only abstract method, so ApplicationBootstrap returns the loader as a lambda.
     */
    void show(Listener listener, boolean showNow);

    interface Listener {
        void onAdShow(String adCode);

        void onClick();

        void onSkippedVideo();

        void onAdClose(AdCacheInfo cacheInfo);

        /**
         * ApplicationBootstrap passes the shower's error msg as this second argument.
         */
        void onError(int code, String adCode);
    }
}
