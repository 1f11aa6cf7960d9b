/*
 * Abstract contract for a video player: playback control, cache and decode setup, size and
 * duration queries, listener and view attachment, and release. TencentVodPlayer implements it by
 * delegating to TXVodPlayer.
 */
package app.player;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class VideoPlayer {

    public abstract boolean isPlaying();

    public abstract void setCacheFolder(String cacheFolder, Context context);

    public abstract void setHardwareDecode(boolean enable);

    public abstract int getVideoHeight();

    public abstract float getDuration();

    public abstract int getVideoWidth();

    public abstract void startPlay(String s);

    public abstract void setLoop(boolean enable);

    public abstract void setListener(VideoPlayerListener videoPlayerListener);

    public abstract void release();

    public abstract void setPlayerView(TXCloudVideoView txCloudVideoView);

    public abstract void resume();

    public abstract void setRenderMode(int mode);

    public abstract void setAutoPlay(boolean enable);

    public abstract void stop();

    public abstract void pause();
}
