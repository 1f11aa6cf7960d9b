package listener;

import AdTypes.AdError2;

/**
 * Hears an ad video tile's playback: first start, pause, resume, progress, completion and error.
 */
public interface MediaListener {

    /**
     * Only the first start comes here; a start after a pause comes as onVideoResume.
     */
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onProgress(long position, long duration);

    void onVideoComplete();

    void onVideoError(AdError2 error);
}
