package app.state;

import app.download.DownloadCondition;

/**
 * Handed to a download listener's check: whether the download was paused or cancelled meanwhile
 * (the members of DownloadCondition).
 */
public interface StateChecker extends DownloadCondition {
}
