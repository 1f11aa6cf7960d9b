/*
 * Base contract for the video players: subclasses implement the playback calls, and the public
 * listener, surface and dataSource fields hold the state they share.
 */
package app.video.player;

import android.view.Surface;

import playback.PlaybackListener;

/**
 * 视频播放器抽象类
 */
public abstract class VideoPlayer {
    /**
     * Set by setListener; subclasses check it for null before each callback.
     */
    public PlaybackListener listener;
    public Surface surface;
    public String dataSource;

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    public abstract void setDataSource(String dataSource);

    public abstract void release();

    public abstract void setVolume(float volume);

    public abstract void setSurface(Surface surface);

    public abstract void seekTo(long position);

    public abstract void start();

    public abstract long getCurrentPosition3();

    public abstract void pause();

    public abstract void prepareAsync();

    /**
     * 获取视频总时长
     * @return 时长(毫秒)
     */
    public abstract long getDuration();
}
