/*
 * Adapts android.media.MediaPlayer to VideoPlayer. The constructor creates one MediaPlayer and
 * attaches four listeners that turn its prepared, info, error and completion events into
 * PlaybackListener calls. dataSource is only stored until prepareAsync hands it to the
 * MediaPlayer. start, seekTo and pause report onStart or onPause to the listener themselves rather
 * than waiting for a player event.
 */
package app.video.player;

import android.media.MediaPlayer;
import android.view.Surface;

/**
 * MediaPlayer实现类
 */
public class MediaPlayerVideo extends VideoPlayer {

    private MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            if (listener != null) {
                listener.onPrepared();
            }
        }
    };

    private MediaPlayer.OnInfoListener onInfoListener = new MediaPlayer.OnInfoListener() {

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            // Rendering start reports the current video width and height as a size change; info
            // code 703 is passed on through onError with the original what and extra.
            switch (what) {
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    if (listener != null) {
                        listener.onVideoSizeChanged(mp.getVideoWidth(), mp.getVideoHeight());
                    }
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    if (listener != null) {
                        listener.onBufferingStart();
                    }
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    if (listener != null) {
                        listener.onBufferingEnd();
                    }
                    break;
                case 703:
                    if (listener != null) {
                        listener.onError(what, extra);
                    }
                    break;
            }
            // False tells MediaPlayer the info was not handled; other codes are ignored.
            return false;
        }
    };

    private MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if (listener != null) {
                listener.onError(what, extra);
            }
            // Under MediaPlayer's contract, returning false also triggers the completion listener,
            // so an error is followed by onCompletion.
            return false;
        }
    };


    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (listener != null) {
                listener.onCompletion();
            }
        }
    };

    /**
     * Set to null by release; every method that uses it checks it first.
     */
    private MediaPlayer mediaPlayer;

    public MediaPlayerVideo() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(onPreparedListener);
        mediaPlayer.setOnInfoListener(onInfoListener);
        mediaPlayer.setOnErrorListener(onErrorListener);
        mediaPlayer.setOnCompletionListener(onCompletionListener);
    }

    @Override
    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void release() {
        // Stop can throw in some states; that is caught on its own so release and onRelease still run.
        try {
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.stop();
                } catch (Exception e) {

                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // onRelease fires even when the player was already released, so a second release call
            // reports again.
            if (listener != null) {
                listener.onRelease();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void setVolume(float volume) {
        if (mediaPlayer != null) {
            // The same level goes to the left and right channels.
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void seekTo(long position) {
        if (mediaPlayer != null) {
            // Starts playback before seeking, and a position of 0 or less skips the seek; the int
            // cast keeps only the low 32 bits, so positions above 2,147,483,647 ms wrap.
            mediaPlayer.start();
            if (position > 0) {
                mediaPlayer.seekTo((int) position);
            }
        }
        // onStart is reported even when no player exists.
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public long getCurrentPosition3() {
        if (mediaPlayer != null) {
            try {
                return mediaPlayer.getCurrentPosition();
            } catch (Exception e) {

            }
        }
        return 0;
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public void prepareAsync() {
        // MediaPlayer accepts setDataSource only in its idle state, so a second prepareAsync
        // without a reset throws; that exception, like a bad path, is swallowed with no listener
        // event.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setDataSource(dataSource);
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns 0 when released or when the player throws.
     */
    @Override
    public long getDuration() {
        if (mediaPlayer != null) {
            try {
                return mediaPlayer.getDuration();
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }
}
