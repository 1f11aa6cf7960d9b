/*
 * Declares player controls: playback mode, auto-play and mute, plus queries for prepared state,
 * playing state and position.
 */
package ad.view;

public interface VideoPlayer2 {
	void setPlaybackMode(AdConfig mode);

	AdConfig getPlaybackMode();

	void setAutoPlay(boolean autoPlay);

	boolean isPrepared();

	int getPosition();

	boolean isPlaying();

	void setMuted(boolean isMuted);
}
