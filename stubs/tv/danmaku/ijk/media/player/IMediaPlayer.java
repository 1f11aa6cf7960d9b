// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.IMediaPlayer): the player interface and its
// listeners.
package tv.danmaku.ijk.media.player;

/**
 * Unlike ijkplayer's interface, declares no playback or listener-setter methods.
 */
public interface IMediaPlayer {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    int MEDIA_ERROR_UNKNOWN = 1;
    int MEDIA_ERROR_IO = -1004;

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    int getVideoWidth();

    int getVideoHeight();

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();
}
