package ad.target;

import AdTypes.AdError2;

/**
 * Hears a reward ad's video: start, pause, resume, its end and a playback error.
 */
public interface AdTarget {

    void onVideoStart();

    void onVideoPause();

    void onVideoResumed();

    void onPlayEnd();

    void onError(AdError2 error);
}
