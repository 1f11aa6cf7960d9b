/*
 * Delivers a ringtone file at a target path to a DownloadCallback. It reuses a non-empty file
 * already there, copies a source path under the app's local_dialer cache folder, or downloads from
 * a URL. setRingtone checks media or storage permission and then picks one of these branches. When
 * permission had to be requested, the download goes through the system DownloadManager, with a
 * broadcast receiver and checkDownloadStatus reporting the result. When permission was already
 * held, it goes through DownloadTasks. The callback, download id and cache folder are shared
 * fields, so a second setRingtone call sends a pending download's result to the new callback.
 */
package app.ringtone2;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import callback.DownloadCallback;
import com.ringtone.app.R;
import download.DownloadTask;
import download.DownloadTaskListener;
import download.DownloadTasks;

public class RingtoneDownloader {
    private DownloadManager downloadManager;
    /**
     * Id returned by DownloadManager.enqueue; checkDownloadStatus queries only this row, so a
     * newer enqueue replaces the tracked download.
     */
    private long downloadId;
    /**
     * Set at the start of setRingtone and read by every result path. Failure reasons are "denied"
     * for refused permission, "" for an empty local copy and null for download errors.
     */
    private DownloadCallback callback;
    private String downloadPath;
    private String cacheDir;

    /**
     * Fires on ACTION_DOWNLOAD_COMPLETE for any system download, but checkDownloadStatus reads the
     * status of downloadId, not the id carried by the broadcast.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadStatus(context);
        }
    };

    /**
     * Handles a source that is a path under cacheDir: it copies the source to targetPath unless a
     * file is already there, then reports success only if the target has non-zero length.
     * Returning true means the callback was already called; false tells the caller to download
     * instead. Example: with cacheDir /c/local_dialer, the source /c/local_dialer/a.mp3 is copied,
     * while an http URL returns false.
     */
    private boolean applyLocalFile(String localPath, String targetPath) {
        if (localPath.startsWith(cacheDir)) {
            if (!FileUtils.isFileExists(targetPath)) {
                FileUtils.copy(localPath, targetPath);
            }
            if (callback != null) {
                if (FileUtils.getLength(targetPath) > 0) {
                    callback.onSuccess(targetPath);
                } else {
                    callback.onFailure("");
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Only the successful and failed states end the wait, by notifying the callback, unregistering
     * the receiver and closing the cursor. Paused and running states leave the receiver registered
     * for a later broadcast.
     */
    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);

        // No row for downloadId: nothing is reported.
        if (!cursor.moveToFirst()) return;

        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

        switch (status) {
            case DownloadManager.STATUS_SUCCESSFUL:
                if (callback != null) callback.onSuccess(downloadPath);
                if (downloadReceiver != null) context.unregisterReceiver(downloadReceiver);
                cursor.close();
                break;
            case DownloadManager.STATUS_FAILED:
                if (callback != null) callback.onFailure(null);
                if (downloadReceiver != null) context.unregisterReceiver(downloadReceiver);
                cursor.close();
                break;
            case DownloadManager.STATUS_PAUSED:
                break;
            case DownloadManager.STATUS_RUNNING:
                break;
        }
    }

    /**
     * Deletes any existing file at path first so the task writes a fresh file. Only completion and
     * error reach the callback; progress, pause and retry events do nothing.
     */
    private void startTask(String url, String path) {
        downloadPath = path;
        FileUtils.delete(path);
        DownloadTask task = DownloadTasks.getInstance()
                .create(url)
                .setPath(path)
                .setListener(new DownloadTaskListener() {

                    @Override
                    public void onWarn(DownloadTask task) {
                    }

                    @Override
                    public void onPaused(DownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void onStarted(DownloadTask task) {
                    }

                    @Override
                    public void onConnected(DownloadTask task, String url, boolean isChunked, int fileLength, int downloadedLength) {

                    }

                    @Override
                    public void onPending(DownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void onRetry(DownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {

                    }

                    @Override
                    public void onCompleted(DownloadTask task) {
                        if (callback != null) callback.onSuccess(path);
                    }

                    @Override
                    public void onError(DownloadTask task, Throwable e) {
                        // Appending "" turns a null message into the text "null".
                        if (e != null) ToastUtils.showShort(e.getMessage() + "");
                        if (callback != null) callback.onFailure(null);
                    }
                });
        task.start();
    }

    private void initCacheDir(Context context) {
        // Example: a cache dir of /data/cache yields /data/cache/local_dialer. The folder is only
        // named here, not created.
        this.cacheDir = context.getCacheDir().getAbsolutePath() + "/local_dialer";
    }

    private void enqueueDownload(Context context, String url, String path) {
        initCacheDir(context);
        downloadPath = path;
        FileUtils.delete(path);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getResources().getString(R.string.app_name));
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(new File(path)));

        // The manager is fetched once and kept. If getSystemService returns null, nothing is
        // enqueued and downloadId keeps its old value, but the receiver is still registered below.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        }

        // 注册广播接收器
        try {
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // From API 33, a receiver registered at runtime must declare whether it is exported,
            // and this one is exported so the download provider can deliver its completion broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 33
                context.registerReceiver(downloadReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(downloadReceiver, filter);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Entry point. On API 33+ both READ_MEDIA_AUDIO and READ_MEDIA_VIDEO are required; below that,
     * the STORAGE group is required. Missing permission is requested, and after the grant the
     * DownloadManager path is used. If permission is already held, the DownloadTasks path is used.
     */
    public void setRingtone(Context context, final String url, String ringtonePath,
                            DownloadCallback callback) {
        // cacheDir must be set before applyLocalFile runs in either branch.
        initCacheDir(context);
        this.callback = callback;

        boolean hasPermission;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
            // 13
            hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
        } else {
            hasPermission = PermissionUtils.isGranted("STORAGE");
        }
        // 检查存储权限
        if (!hasPermission) {
            String[] permissionsuuuuuu;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsuuuuuu = new String[]{
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO};
            } else {
                permissionsuuuuuu = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
            }
            PermissionUtils.permission(permissionsuuuuuu).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (FileUtils.getLength(ringtonePath) > 0) {
                        if (RingtoneDownloader.this.callback != null) RingtoneDownloader.this.callback.onSuccess(ringtonePath);
                    } else {
                        // A false result means url is not a cache-folder path, so it goes to the
                        // system DownloadManager.
                        if (!applyLocalFile(url, ringtonePath)) {
                            enqueueDownload(context, url, ringtonePath);
                        }
                    }
                }

                @Override
                public void onDenied() {
                    if (RingtoneDownloader.this.callback != null) {
                        RingtoneDownloader.this.callback.onFailure("denied");
                    }
                }
            }).request();
        } else {
            if (FileUtils.getLength(ringtonePath) > 0) {
                if (callback != null) callback.onSuccess(ringtonePath);
            } else {
                if (!applyLocalFile(url, ringtonePath)) {
                    // 使用下载任务下载
                    DownloadTasks.setup(context);
                    // DownloadTasks.setup is called with the context on every direct download,
                    // just before startTask obtains DownloadTasks.getInstance().
                    startTask(url, ringtonePath);
                }
            }
        }
    }
}
