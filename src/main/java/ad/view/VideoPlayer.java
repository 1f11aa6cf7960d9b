/*
 * Declares the playback contract an ad video view drives: state queries, mute, play and pause
 * controls, and release, with events reported through the one listener held by setListener and
 * getListener.
 */
package ad.view;

@keepmarker.AdTarget
public interface VideoPlayer {
    boolean isBuffering();

    boolean isPlaying();

    float getVolume();

    void setMuted(boolean z);

    void pause();

    void play();

    boolean isMuted();

    VideoPlayerListener getListener();

    boolean isPrepared();

    void setListener(VideoPlayerListener listener);

    void release();

    @keepmarker.AdTarget
    abstract class VideoPlayerListener {
        @keepmarker.AdTarget
        public VideoPlayerListener() {
        }

        @keepmarker.AdTarget
        public void onMuteChanged(boolean isMuted) {
        }

        @keepmarker.AdTarget
        public void onPlay() {
        }

        @keepmarker.AdTarget
        public void onPause() {
        }

        @keepmarker.AdTarget
        public void onComplete() {
        }

        @keepmarker.AdTarget
        public void onRelease() {
        }
    }
}
