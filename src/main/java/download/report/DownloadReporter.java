package download.report;

import com.vivo.ic.dm.DownloadInfo;

import java.util.HashMap;

/**
 * Contract for reporting download lifecycle events. Callers pass an event name plus a mutable map
 * of string fields, keyed by the constants in DownloadReportKeys; some callbacks also pass the
 * DownloadInfo the event concerns.
 */
public interface DownloadReporter {
    /**
     * 上报下载任务状态
     *
     * @param event  事件
     * @param fields 字段
     */
    void reportStatus(String event, HashMap<String, String> fields);

    /**
     * 上报错误
     *
     * @param event  事件
     * @param fields 字段
     */
    void reportError(String event, HashMap<String, String> fields);

    /**
     * @param event  事件
     * @param info   下载信息
     * @param fields 字段
     */
    void reportProgress(String event, DownloadInfo info, HashMap<String, String> fields);

    /**
     * @param event  事件
     * @param info   下载信息
     * @param fields 字段
     */
    void reportStart(String event, DownloadInfo info, HashMap<String, String> fields);

    /**
     * @param event  事件
     * @param info   下载信息
     * @param fields 字段
     */
    void reportPause(String event, DownloadInfo info, HashMap<String, String> fields);

    /**
     * 上报下载任务取消
     *
     * @param event  事件
     * @param fields 字段
     */
    void reportCancel(String event, HashMap<String, String> fields);

    /**
     * 上报下载完成
     *
     * @param event  事件
     * @param info   下载信息
     * @param fields 字段
     */
    void reportComplete(String event, DownloadInfo info, HashMap<String, String> fields);

    /**
     * @param event  事件
     * @param info   下载信息
     * @param fields 字段
     */
    void reportRetry(String event, DownloadInfo info, HashMap<String, String> fields);

    /**
     * 上报下载任务失败
     *
     * @param event  事件
     * @param fields 字段
     */
    void reportFailure(String event, HashMap<String, String> fields);
}
