/*
 * Contract with two queries that report whether a download is paused or cancelled.
 */
package app.download;

/**
 * 下载状态判断接口。
 */
public interface DownloadCondition {
    boolean isPaused();
    boolean isCancelled();
}
