/*
 * Callback contract for the life of a single download, from prepare and start through progress,
 * check, complete, error, stop, retry and finish, plus bulk pause and delete notices that take
 * arrays of ids. Prepare, start, check and complete may throw StopRequestException.
 */
package app.download;

import com.vivo.ic.dm.DownloadInfo;
import com.vivo.ic.dm.StopRequestException;

import app.state.StateChecker;

public interface DownloadListener2 {
    void onPrepare(DownloadInfo downloadInfo) throws StopRequestException;

    void onStart(DownloadInfo downloadInfo) throws StopRequestException;

    /**
     * DownloadListenerAdapter names the three longs total, current and speed, in that order.
     */
    void onProgress(DownloadInfo downloadInfo, long j, long j2, long j3);

    void onPauseIds(long[] jArr);

    void onDeleteIds(long[] jArr);

    void onCheck(DownloadInfo downloadInfo, StateChecker stateChecker) throws StopRequestException;

    void onComplete(DownloadInfo downloadInfo) throws StopRequestException;

    void onError(DownloadInfo downloadInfo, int i);

    void onStop(DownloadInfo downloadInfo, int i);

    /**
     * Deprecated, but implementers must still provide it while it stays in the interface.
     */
    @Deprecated
    void onSpeed(DownloadInfo downloadInfo, long j);

    void onRetry(DownloadInfo downloadInfo, int i);

    void onFinish(DownloadInfo downloadInfo, int i);
}
