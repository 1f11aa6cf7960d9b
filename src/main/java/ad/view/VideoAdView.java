/*
 * Adds stopping, muting and progress updates to a playback listener bound to g.
 */
package ad.view;

import com.huawei.openalliance.ad.views.interfaces.g;

public interface VideoAdView extends AdPlaybackListener<g> {

  void stop();

  void setMuted(boolean muted);

  void updateProgress(long duration, long time, long downloaded, long bytesLoaded);
}
