/*
 * Gets a file to a given path and reports the outcome through a DownloadCallback. Each public
 * entry point first stores the callback in a shared field, then checks whether the target file
 * already has data, then tries a copy from the local dialer cache, and only after that starts a
 * network fetch. downloadIfMissing and the already-granted branch of downloadWithPermission use
 * the DownloadTasks library. After a fresh permission grant, the system DownloadManager is used
 * instead, and completeReceiver reports its result. filePath, downloadId and callback are
 * per-instance state, so one instance follows only its latest download.
 */
package app.support;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import download.DownloadTask;
import download.DownloadTaskListener;
import download.DownloadTasks;

import dialer.LocalDialerCache;

import callback.DownloadCallback;

public class FileDownloader {
    /**
     * Destination set by both fetch methods, which checkDownloadStatus reports on success.
     */
    private String filePath;
    /**
     * Replaced on every public call; copyIfLocal and the listeners read this field at callback
     * time, not the value passed in.
     */
    private DownloadCallback callback;
    /**
     * Fetched lazily in startDownload and reused for status queries.
     */
    private DownloadManager downloadManager;
    /**
     * Id returned by enqueue; it limits the status query to this one download.
     */
    private long downloadId;

    // 下载监听器
    private BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast's own extras are ignored; the status is looked up by the stored
            // downloadId instead.
            checkDownloadStatus(context);
        }
    };

    // 检查本地路径，如果是本地路径，直接复制
    private boolean copyIfLocal(final String url, String path) {
        // Returns true whenever url starts with the cached dialer path, so local urls never fall
        // through to a network fetch. For example, with cache path /d and url /d/a.mp3, the file
        // is copied to path unless path already exists.
        if (!TextUtils.isEmpty(LocalDialerCache.getDialerPath())) {
            final String local = LocalDialerCache.getDialerPath();
            if (url.startsWith(local)) {
                // An existing file at path is kept as it is; if it is empty, onFailure("")
                // follows.
                if(!FileUtils.isFileExists(path)){
                    FileUtils.copy(url, path);
                }
                if (callback != null) {
                    // Success is judged by the length of the file at path, not by the result of
                    // the copy call.
                    if (FileUtils.getLength(path) > 0) {
                        callback.onSuccess(path);
                    } else {
                        callback.onFailure("");
                    }
                }
                return true;
            }
        }
        return false;
    }

    private void checkDownloadStatus(Context context) {
        // Success or failure notifies the callback once and unregisters the receiver. Paused,
        // pending and running leave the receiver registered so a later broadcast can check again.
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        // If there is no row for the id, nothing is reported.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    //下载中
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    //下载完成
                    if (callback != null) {
                        callback.onSuccess(filePath);
                    }
                    if (completeReceiver != null) {
                        // The receiver must have been registered on this context in startDownload,
                        // or unregisterReceiver throws.
                        context.unregisterReceiver(completeReceiver);
                    }
                    cursor.close();
                    break;
                case DownloadManager.STATUS_FAILED:
                    //下载失败
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    cursor.close();
                    break;
            }
        }
    }

    // 使用第三方下载库
    private void downloadFile(final String url, String path) {
        this.filePath = path;
        // Any old file at path is deleted first, so the library writes a fresh file.
        FileUtils.delete(path);
        // Only onError and onCompleted act; the other listener methods are empty.
        DownloadTask task = DownloadTasks.getInstance()
                .newTask(url)
                .setPath(path)
                .setListener(new DownloadTaskListener() {

                    @Override
                    public void onStarted(DownloadTask task) {
                        //开始下载
                    }

                    @Override
                    public void onConnected(DownloadTask task, String etag, boolean isAcceptRanges, int blockCount, int retryTimes) {
                        //已连接上服务器，准备开始获取数据
                    }

                    @Override
                    public void onProgress(DownloadTask task, int currentOffset, int total) {
                    }

                    @Override
                    public void onWarn(DownloadTask task, Throwable e, int blockIndex, int threadId) {
                        //当有任务线程下载异常，导致下载重试时回调
                    }

                    @Override
                    public void onRetry(DownloadTask task, int blockIndex, int threadId) {
                        //当重试下载异常中的任务时回调
                    }

                    @Override
                    public void onUpdate(DownloadTask task, int blockIndex, int threadId) {
                        //某个任务线程更新成功时回调
                    }

                    @Override
                    public void onError(DownloadTask task, Throwable e) {
                        //下载失败
                        if (e != null) {
                            // The empty-string prefix turns a null message into the text "null"
                            // rather than throwing.
                            ToastUtils.showShort("" + e.getMessage());
                        }
                        if (callback != null) {
                            // Library failures pass a null reason, unlike the "denied" and
                            // empty-string reasons used elsewhere.
                            callback.onFailure(null);
                        }
                    }

                    @Override
                    public void onCompleted(DownloadTask task) {
                        //下载完成
                        if (callback != null) {
                            // Reports the path captured by this listener, which can differ from
                            // filePath if a later download began on this instance.
                            callback.onSuccess(path);
                        }
                    }

                    @Override
                    public void onCancelled(DownloadTask task) {
                        //下载被取消
                    }
                });
        task.start();
    }

    // 使用了系统下载
    private void startDownload(Context context, String url, String path) {
        this.filePath = path;
        FileUtils.delete(path);
        // The download goes to the file at path, shows a notification and appears in the system
        // downloads UI.
        Uri parse = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(parse);
        // 不允许漫游时下载
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getResources().getString(R.string.app_name));
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(new File(path)));
        // The system service is looked up once and cached; enqueue is only tried when it is
        // available.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        }
        // The completion broadcast then drives checkDownloadStatus, which unregisters this
        // receiver on success or failure.
        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    // 第一个接口不要做请求权限操作
    public void downloadIfMissing(Context context, String url, String path, DownloadCallback callback) {
        // The field must be set before copyIfLocal runs, because it and the listener read the
        // field.
        this.callback = callback;
        // A file with at least one byte counts as already present, so no copy or fetch happens.
        if (FileUtils.getLength(path) > 0) {
            if (callback != null) {
                callback.onSuccess(path);
            }
        } else {
            if (!copyIfLocal(url, path)) {
                // The library is initialised with this context on each fetch, before the task is
                // created.
                DownloadTasks.init(context);
                downloadFile(url, path);
            }
        }
    }

    //第二个接口请务必做请求权限操作
    public void downloadWithPermission(Context context, String url, String path, DownloadCallback callback) {
        this.callback = callback;
        // The group name STORAGE is passed to PermissionUtils; from API 33 the single
        // READ_MEDIA_VIDEO permission is checked instead.
        String name = "STORAGE";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            name = "android.permission.READ_MEDIA_VIDEO";
        }
        String[] permissionType = new String[]{name};
        if (PermissionUtils.isGranted(permissionType)) {
            if (FileUtils.getLength(path) > 0) {
                if (callback != null) {
                    callback.onSuccess(path);
                }
            } else {
                if (!copyIfLocal(url, path)) {
                    DownloadTasks.init(context);
                    downloadFile(url, path);
                }
            }
        } else {
            // The request is asynchronous: this method returns at once, and the outcome arrives
            // later in onGranted or onDenied.
            PermissionUtils.permission(permissionType)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if (FileUtils.getLength(path) > 0) {
                                if (FileDownloader.this.callback != null) {
                                    FileDownloader.this.callback.onSuccess(path);
                                }
                            } else {
                                if (!copyIfLocal(url, path)) {
                                    // After a fresh grant, the system DownloadManager is used
                                    // rather than the library, so the result comes through
                                    // completeReceiver.
                                    startDownload(context, url, path);
                                }
                            }
                        }

                        @Override
                        public void onDenied() {
                            if (FileDownloader.this.callback != null) {
                                // A denial reports the reason string "denied".
                                FileDownloader.this.callback.onFailure("denied");
                            }
                        }
                    }).request();
        }
    }

}
