package media;

/**
 * Events of the ad video player (VideoPlayerView): start of rendering, prepared, start, pause,
 * resume, progress, completion, a change of the network, and a retry after a playback error.
 */
public interface MediaCallback {

    void onRenderingStart();

    void onVideoPrepared();

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onProgress(long position, long duration);

    void onVideoCompletion();

    void onNetworkChanged(int networkType);

    /**
     * Called when a playback error leads to a retry; what, extra and message describe that error.
     */
    void onRetry(int what, int extra, String message);
}
