package playback;

/**
 * The events that a video player (MediaPlayer or ExoPlayer based) reports to its view. Every
 * player checks for a null listener before calling.
 */
public interface PlaybackListener {

    void onPrepared();

    void onStart();

    void onPause();

    void onCompletion();

    void onRelease();

    void onError(int what, int extra);

    void onBufferingStart();

    void onBufferingEnd();

    void onVideoSizeChanged(int width, int height);

    /** The first video frame has been drawn to the surface. */
    void onFirstFrameRendered();
}
