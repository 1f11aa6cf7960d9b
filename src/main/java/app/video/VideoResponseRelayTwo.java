/*
 * Adapts a QfqVideoCallback to BaseVideoListener. onResponse passes success and error code
 * straight to VideoCallbackDispatcher.notifyVideoFinishedAndLog. A skip goes to
 * SkipNotifier.notifyVideoSkip, whose body is empty.
 */
package app.video;

import ad.loader.VideoCallbackDispatcher;

import ads.feed.SkipNotifier;
import ads.feed.BaseVideoListener;

import vch.qqf.common.loader.QfqAdLoader;

public final class VideoResponseRelayTwo implements BaseVideoListener {
    /**
     * The same callback object is handed to the dispatcher on every response.
     */
    public final QfqAdLoader.QfqVideoCallback callback;
    public VideoResponseRelayTwo(QfqAdLoader.QfqVideoCallback callback) {this.callback = callback;}
     @Override public final void onResponse(boolean success, String errorCode) { VideoCallbackDispatcher.notifyVideoFinishedAndLog(callback, success, errorCode); }
    @Override
    public void onVideoSkip() {
        SkipNotifier.notifyVideoSkip(this);
    }
}
