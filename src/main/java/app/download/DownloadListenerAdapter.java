/*
 * Implements every DownloadListener2 callback with an empty body, so a subclass overrides only the
 * events it cares about and ignores the rest. onPrepare and onComplete leave out the throws
 * StopRequestException clause that the interface declares, while onStart and onCheck keep it.
 * Because no method here does anything, callers of a bare adapter see no effect from any event.
 */
package app.download;

import com.vivo.ic.dm.DownloadInfo;
import com.vivo.ic.dm.StopRequestException;

import app.state.StateChecker;

public class DownloadListenerAdapter implements DownloadListener2 {
    @Override
    public void onPrepare(DownloadInfo downloadInfo) {
    }

    @Override
    public void onStart(DownloadInfo downloadInfo) throws StopRequestException {
    }

    @Override
    public void onProgress(DownloadInfo downloadInfo, long total, long current, long speed) {
    }

    @Override
    public void onPauseIds(long[] ids) {
    }

    @Override
    public void onDeleteIds(long[] ids) {
    }

    @Override
    public void onCheck(DownloadInfo info, StateChecker checker) throws StopRequestException {
    }

    @Override
    public void onComplete(DownloadInfo downloadInfo) {
    }

    @Override
    public void onError(DownloadInfo downloadInfo, int reason) {
    }

    @Override
    public void onStop(DownloadInfo downloadInfo, int code) {
    }

    /**
     * Has to be implemented because the interface still declares it, even though it is deprecated
     * there.
     */
    @Override
    public void onSpeed(DownloadInfo downloadInfo, long speed) {
    }

    @Override
    public void onRetry(DownloadInfo downloadInfo, int reason) {
    }

    @Override
    public void onFinish(DownloadInfo downloadInfo, int reason) {
    }
}
