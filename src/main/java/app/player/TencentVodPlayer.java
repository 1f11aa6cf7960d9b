/*
 * Wraps a TXVodPlayer and forwards each playback call to it. Every method except createPlayerView
 * does nothing, or returns 0 or false, once release() has cleared the player. setListener
 * registers this object as the player's VOD listener. It also relays net-status and play events to
 * one VideoPlayerListener, passing a null view holder. A TXCloudVideoView is created lazily by
 * createPlayerView, attached separately through setPlayerView, and destroyed by release().
 */
package app.player;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TencentVodPlayer extends VideoPlayer implements ITXVodPlayListener {

    /**
     * Set only by setListener while the player exists. While null, SDK events and the pause notice
     * reach no one.
     */
    private VideoPlayerListener listener;
    /**
     * Held only when created by createPlayerView. setPlayerView attaches a view to the player
     * without storing it here.
     */
    private TXCloudVideoView playerView;
    /**
     * Non-null from construction until release(). Every forwarding method checks it so that later
     * calls are harmless no-ops.
     */
    private TXVodPlayer player;

    public TencentVodPlayer(Context context) {
        if (player == null) {
            player = new TXVodPlayer(context);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
        if (listener != null) {
            // The holder argument is always null from here, so listeners must not rely on it.
            listener.onNetStatus(null, this, status);
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        if (listener != null) {
            listener.onPlayEvent(null, this, event, bundle);
        }
        // The listener sees event 2004 before the render mode is changed to 0.
        if (event == 2004) {
            if (player.getHeight() > player.getWidth()) {
                player.setRenderMode(0);
            } else {
                player.setRenderMode(0);
            }
        }
    }

    @Override
    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.isPlaying();
    }

    @Override
    public void setCacheFolder(String cacheFolderPath, Context context) {
        if (player == null) {
            return;
        }
        // A new config is built on each call. The path is set only when an external cache dir
        // exists; for example, dir /x/cache and folder "vod" give /x/cache/vod. The limit of 10
        // items is applied either way.
        TXVodPlayConfig config = new TXVodPlayConfig();
        if (context != null && context.getExternalCacheDir() != null) {
            String path = context.getExternalCacheDir().getPath();
            if (path != null) {
                String cachePath = path + "/" + cacheFolderPath;
                config.setCacheFolderPath(cachePath);
            }
        }
        config.setMaxCacheItems(10);
        player.setConfig(config);
    }

    @Override
    public void setHardwareDecode(boolean enable) {
        if (player == null) {
            return;
        }
        player.enableHardwareDecode(enable);
    }

    @Override
    public int getVideoHeight() {
        if (player == null) {
            return 0;
        }
        return player.getHeight();
    }

    @Override
    public float getDuration() {
        if (player == null) {
            return 0;
        }
        return player.getDuration();
    }

    @Override
    public int getVideoWidth() {
        if (player == null) {
            return 0;
        }
        return player.getWidth();
    }

    public TXVodPlayer getPlayer() {
        return player;
    }

    public void seekTo(int time) {
        if (player == null) {
            return;
        }
        player.seek(time);
    }

    public void setVolume(int volume) {
        if (player == null) {
            return;
        }
        player.setAudioPlayoutVolume(volume);
    }

    @Override
    public void startPlay(String path) {
        if (player == null) {
            return;
        }
        player.startPlay(path);
    }

    @Override
    public void setLoop(boolean loop) {
        if (player == null) {
            return;
        }
        player.setLoop(loop);
    }

    @Override
    public void setListener(VideoPlayerListener listener) {
        if (player == null) {
            return;
        }
        // The listener is stored before registering, so the first callback already finds it.
        this.listener = listener;
        player.setVodListener(this);
    }

    @Override
    public void release() {
        if (player != null) {
            // The player is stopped with true and the view destroyed before both references are
            // dropped. A later createPlayerView makes a new view, but the player stays null.
            player.stopPlay(true);
        }
        if (playerView != null) {
            playerView.onDestroy();
        }
        player = null;
        playerView = null;
    }

    @Override
    public void setPlayerView(TXCloudVideoView view) {
        if (player == null) {
            return;
        }
        player.setPlayerView(view);
    }

    public void setPlaybackRate(float rate) {
        if (player == null) {
            return;
        }
        player.setRate(rate);
    }

    @Override
    public void resume() {
        if (player == null) {
            return;
        }
        player.resume();
    }

    @Override
    public void setRenderMode(int mode) {
        if (player == null) {
            return;
        }
        player.setRenderMode(mode);
    }

    @Override
    public void setAutoPlay(boolean enable) {
        if (player == null) {
            return;
        }
        player.setAutoPlay(enable);
    }

    @Override
    public void stop() {
        if (player == null) {
            return;
        }
        player.stopPlay(true);
    }

    @Override
    public void pause() {
        if (player == null) {
            return;
        }
        // After pausing, event 1 is reported with a null bundle, so onPlayEvent handlers must
        // accept a null bundle.
        player.pause();
        if (listener != null) {
            listener.onPlayEvent(null, this, 1, null);
        }
    }

    /**
     * Returns the same view on repeat calls until release() clears it. It is not attached to the
     * player here.
     */
    public TXCloudVideoView createPlayerView(Context context) {
        if (playerView == null) {
            playerView = new TXCloudVideoView(context);
        }
        return playerView;
    }
}
