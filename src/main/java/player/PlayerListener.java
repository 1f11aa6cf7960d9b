package player;

import com.vivo.mobilead.player.VideoPlayer;

/**
 * Hears an ad video player: prepared, start, pause, resume, buffering, progress, stop, end and
 * error (the player's own callback).
 */
public interface PlayerListener extends VideoPlayer.MediaCallback {
}
