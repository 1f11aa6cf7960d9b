package playerengine;

import com.vivo.google.android.exoplayer3.ExoPlaybackException;

import mediasource.PlaybackSource;
import mediasource.TrackGroupList;
import trackselect.SelectionArray;

/**
 * The media player engine: prepares a media source, plays it through its renderers and tells its
 * callbacks of state changes (1 idle, 2 buffering, 3 ready, 4 ended).
 */
public interface MediaEngine {

    void addListener(Callback listener);

    void prepare(PlaybackSource mediaSource);

    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    /** Hands each message to its renderer. */
    void sendMessages(EngineMessage... messages);

    /** Hands each message to its renderer and returns once all of them have been handled. */
    void blockingSendMessages(EngineMessage... messages);

    void release();

    /** A message for one renderer: its type and its value. */
    final class EngineMessage {
        /**
         * target is the renderer that handles the message; its handleMessage gets messageType and
         * message as they are.
         */
        public final LocalStore target;
        public final int messageType;
        public final Object message;

        public EngineMessage(LocalStore target, int messageType, Object message) {
            this.target = target;
            this.messageType = messageType;
            this.message = message;
        }
    }

    /** Hears of the engine's events, on the thread that made the engine. */
    interface Callback {

        /**
         * timeline is the prepared media's periods and windows; manifest is passed as the source
         * gives it.
         */
        void onTimelineChanged(AdLoader timeline, Object manifest);

        void onTracksChanged(TrackGroupList trackGroups, SelectionArray trackSelections);

        void onLoadingChanged(boolean isLoading);

        /**
         * playbackState is 1 idle, 2 buffering, 3 ready or 4 ended.
         */
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(ExoPlaybackException error);

        void onPositionDiscontinuity();

        /**
         * Base64Codec carries the new playback parameters.
         */
        void onPlaybackParametersChanged(Base64Codec playbackParameters);
    }
}
