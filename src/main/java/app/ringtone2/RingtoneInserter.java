/*
 * Registers an audio file in the MediaStore, reusing the row for its path if one exists, and makes
 * it the device ringtone. insertAndSetRingtone picks the content Uri: the platform path-based Uri
 * on Xiaomi and getMediaUriForPath elsewhere. It finds an existing row with queryMediaId or
 * inserts one, then applies the Uri through RingtoneSetter's brand keys and RingtoneManager's
 * default ringtone. extractMimeType feeds both the inserted row and getMediaUriForPath's
 * audio/video and external/internal choice.
 */
package app.ringtone2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneInserter {

    /**
     * Returns 0 after both the device-specific and the default ringtone settings are written.
     * Returns 2 if no Uri is obtained or either step throws; a thrown step is also logged and
     * shown as a toast.
     */
    public static int insertAndSetRingtone(Context context, String filePath) {
        File soundFile = new File(filePath);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, soundFile.getName());
        final String mime = extractMimeType(soundFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);
        Uri baseUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
        if (!Build.BRAND.equalsIgnoreCase("xiaomi")) { // 非小米机型按路径选择媒体库 Uri
            baseUri = getMediaUriForPath(filePath);
        }
        long id = -1;
        id = queryMediaId(context, baseUri, soundFile.getAbsolutePath());
        Uri newUri = null;
        try {
            if (id > 0) {
                newUri = baseUri.buildUpon().appendPath(String.valueOf(id)).build();
            } else {
                newUri = context.getContentResolver().insert(baseUri, values);
            }
            // insert can return null, which is reported as code 2.
            if (newUri == null) {
                return 2;
            }
            RingtoneSetter.setRingtoneForDevice(context, newUri, soundFile.getAbsolutePath());
        } catch (final Exception error) {
            Log.e("uxfhnm7", "设置铃声失败:" + error.getMessage());
            ToastUtils.showShort("errorCode:1000，" + error.getMessage());
            return 2;
        }
        try {
            RingtoneManager.setActualDefaultRingtoneUri(context,
                    RingtoneManager.TYPE_RINGTONE, newUri);
        } catch (final Exception error) {
            Log.e("uxfhnm7", "设置铃声失败:" + error.getMessage());
            ToastUtils.showShort("errorCode:1001，" + error.getMessage());
            return 2;
        }
        return 0;
    }


    /**
     * Video MIME types map to the Video table and all others to Audio. Paths under the external
     * storage directory, compared case-insensitively, map to EXTERNAL and the rest to INTERNAL. An
     * empty path or empty MIME type falls back to external audio. Example: with external storage
     * at /storage/emulated/0, /storage/emulated/0/a.mp4 of type video/mp4 gives Video EXTERNAL.
     */
    private static Uri getMediaUriForPath(String storePath) {
        if (TextUtils.isEmpty(storePath)) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if (QfqStringUtil.isStringEmpty(extractMimeType(storePath))) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        boolean isVideo = extractMimeType(storePath).startsWith("video");
        if (Environment.getExternalStorageDirectory() != null && storePath.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }

    }

    /**
     * Returns the _ID of the row whose DATA equals the path, or -1 if there is no match or the
     * path is empty. Up to three lookups run, stopping at the first positive id: the exact path in
     * baseUri, the lowercased path in baseUri, and the lowercased path in the table chosen by
     * getMediaUriForPath.
     */
    public static long queryMediaId(Context context, Uri baseUri, String filePath) {
        long id = -1;
        String[] projection = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media._ID};
        if (TextUtils.isEmpty(filePath)) {
            return id;
        }

        String selection = MediaStore.Audio.Media.DATA + "=?";
        Cursor cursor = context.getContentResolver().query(baseUri, projection, selection, new String[]{filePath}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            }
            cursor.close();
        }
        if (id <= 0) {
            cursor = context.getContentResolver().query(baseUri, projection, selection, new String[]{filePath.toLowerCase()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                cursor.close();
            }
        }
        // 再使用按路径选择的媒体库 Uri 查找
        if (id <= 0) {
            cursor = context.getContentResolver().query(getMediaUriForPath(filePath), projection, selection, new String[]{filePath.toLowerCase()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                cursor.close();
            }
        }
        return id;
    }

    public static String extractMimeType(final String filename) {
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        if (filename != null) {
            try {
                retriever.setDataSource(filename);
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002," + e.getMessage());
            }
        }
        return "audio/*";
    }

}
