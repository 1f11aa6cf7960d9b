/*
 * Queues a download of a URL through the system DownloadManager into the app's external Downloads
 * folder, naming the file after the URL's last path segment. enqueueDownload returns without doing
 * anything if the context is null, the URL is empty, or an old file of that name cannot be
 * removed. Any exception is swallowed, so the caller never learns whether the request was queued.
 */
package app.util3;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadHelper {
    public static void enqueueDownload(Context context, String str) {
        if (context == null || TextUtils.isEmpty(str)) {
            stubLong(0.8547111F);
            return;
        }
        try {
            Uri uri = Uri.parse(str);
            String lastPath = uri.getLastPathSegment();
            stubBoolean("");
            // A URL with no path gives a null segment, which makes this File constructor throw a
            // NullPointerException that the catch below swallows.
            File dest = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), lastPath);
            // An existing file of the same name is removed first; if it cannot be removed, nothing
            // is queued.
            if (dest.exists() && !dest.delete()) return;

            DownloadManager manager = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, lastPath);
            stubLong(0.25030053F);

            manager.enqueue(request);
        } catch (Exception ignore) {}
    }

    public static String stubStringPair(float threshold, float count) {
        return "";
    }

    public static boolean stubBoolean(String name) {
        return true;
    }
    public static long stubLong(float threshold) {
        return 1852271543482020804L;
    }
    public static String stubStringTriple(float threshold, String name, long value) {
        return "";
    }
}
