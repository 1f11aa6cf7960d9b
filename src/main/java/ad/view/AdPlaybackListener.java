package ad.view;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.d;
import com.huawei.openalliance.ad.views.interfaces.h;

/**
 * An interface for listening to playback events.
 * 
 * @param <V>
 */
public interface AdPlaybackListener<V extends h> {
	/**
	 * Called when content is loaded
	 * 
	 * @param adContent
	 *            the ad content data.
	 */
	void onContentLoaded(AdContentData adContent);

	/**
	 * Called when play progresses
	 * 
	 * @param width
	 *            the video width
	 * @param height
	 *            the video height
	 * @param adContent
	 *            the ad content data
	 * @param playPosition
	 *            the current play position
	 * @param videoInfo
	 *            the video information
	 * @param duration
	 *            the video duration
	 */
	void onPlayProgress(int width, int height, AdContentData adContent, Long playPosition,
			d videoInfo, int duration);

	/**
	 * Called when playback is paused
	 * 
	 * @param playPosition
	 *            the play position
	 */
	void onPause(Long playPosition);

	/**
	 * Called when playback starts
	 * 
	 * @param playPosition
	 *            the play position
	 */
	void onPlayStart(Long playPosition);

	/**
	 * Called when the status of the content record is changed.
	 * 
	 * @param status
	 *            the new status.
	 */
	void onStatusChanged(int status);

	/**
	 * Called when an error occurs.
	 * 
	 * @param what
	 *            the error code
	 * @param extra
	 *            the error extra information
	 * @param playPosition
	 *            the current play position.
	 */
	void onVideoError(int what, int extra, Long playPosition);

	/**
	 * Called when video is prepared.
	 * 
	 * @param adContent
	 *            the ad content data.
	 * @param duration
	 *            the video duration
	 * @param height
	 *            the video height
	 */
	void onVideoPrepared(AdContentData adContent, long duration, int height);

	/**
	 * Called when playback is reset.
	 */
	void onReset();

	/**
	 * Called when the rendering view will be released.
	 */
	void onRelease();
}
