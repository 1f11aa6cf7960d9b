/*
 * Contract for alarms keyed by a download id: set one, cancel one, cancel all, or schedule a
 * retry, each given a Context.
 */
package app.download;

import android.content.Context;

public interface DownloadAlarmScheduler {

    void setAlarm(Context context, long downloadId);

    void cancelAlarm(Context context, long downloadId);

    void cancelAll(Context context);

    void scheduleRetry(Context context, long downloadId);
}
