/*
 * Callback interface for playback changes: volume, buffering progress, play state, position with
 * duration, seek completion, and render size with rotation.
 */
package app.callback4;

public interface PlaybackListener {
  void onVolumeChanged(int volume);
  void onBufferingChanged(int progress);
  void onPlayStateChanged(int state);
  void onPositionChanged(int position, int duration);
  void onSeekCompleted(int position);
  void onRenderSizeChanged(int width, int height, int rotation);
}
