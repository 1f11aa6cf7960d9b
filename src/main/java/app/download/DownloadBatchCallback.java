/*
 * Callback contract for batch downloads, reporting an int code, a clear, the start of all
 * downloads, and a collection of DownloadInfo.
 */
package app.download;

import com.vivo.ic.dm.DownloadInfo;

import java.util.Collection;

/**
 * 批量下载回调接口
 */
public interface DownloadBatchCallback {

    void onCode(int code);

    void onClear();

    void onAllStart();

    void onBatch(Collection<DownloadInfo> infos);
}
