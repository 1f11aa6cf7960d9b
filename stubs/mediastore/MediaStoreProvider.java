// Stand-in for the device's media store (the "media" content provider), the host's part: it keeps
// each inserted row with all its columns, _data (the file's path) included, as the Android that the
// app was written for did; Robolectric's own media store refuses _data as Android 11 and later do.
// Rows live in memory per table (the Uri's path); an item Uri is the table's Uri with the row's _id.
// A new item without _data gets its path under shared storage (its relative path and display name).
// Queries, updates and deletes match "column=?" terms joined by AND. The start and the tests put it
// in place of the host's media store where they set up the host (Robolectric.setupContentProvider).
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {

    private final Map<String, List<ContentValues>> tables = new HashMap<>();
    private long lastId;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.MediaColumns._ID, ++lastId);
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (!values.containsKey(MediaStore.MediaColumns.DATA) && name != null) {
            // A new item without its path gets a file under shared storage: the relative path and name it names.
            String folder = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            File file = new File(new File(Environment.getExternalStorageDirectory(), folder == null ? "" : folder), name);
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
        }
        tables.computeIfAbsent(uri.getPath(), table -> new ArrayList<>()).add(row);
        return ContentUris.withAppendedId(uri, lastId);
    }

    /**
     * Rows come back in the order they were inserted, and sortOrder is ignored, unlike Android's
     * media store, which sorts by it.
     */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> rows = rows(uri, selection, selectionArgs);
        String[] columns = projection;
        // With a null projection this stub gives the first matching row's columns, or only _id
        // when nothing matches. Android's media store gives every column of the table.
        if (columns == null) {
            columns = rows.isEmpty() ? new String[]{MediaStore.MediaColumns._ID} : rows.get(0).keySet().toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized String getType(Uri uri) {
        List<ContentValues> rows = rows(uri, null, null);
        return isItem(uri) && !rows.isEmpty() ? rows.get(0).getAsString(MediaStore.MediaColumns.MIME_TYPE) : null;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<ContentValues> rows = rows(uri, selection, selectionArgs);
        for (ContentValues row : rows) {
            row.putAll(values);
        }
        return rows.size();
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> rows = rows(uri, selection, selectionArgs);
        tables.getOrDefault(table(uri), new ArrayList<>()).removeAll(rows);
        return rows.size();
    }

    private static boolean isItem(Uri uri) {
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
    }

    private static String table(Uri uri) {
        String path = uri.getPath();
        return isItem(uri) ? path.substring(0, path.lastIndexOf('/')) : path;
    }

    /** The rows of the Uri's table (or its one row) that match the selection's "column=?" terms. */
    private List<ContentValues> rows(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> found = new ArrayList<>();
        String[] terms = selection == null || selection.isEmpty() ? new String[0] : selection.split("(?i)\\s+AND\\s+");
        for (ContentValues row : tables.getOrDefault(table(uri), new ArrayList<>())) {
            boolean match = !isItem(uri) || String.valueOf(ContentUris.parseId(uri)).equals(row.getAsString(MediaStore.MediaColumns._ID));
            for (int i = 0; match && i < terms.length; i++) {
                String column = terms[i].replace("=?", "").trim();
                match = selectionArgs[i].equals(row.getAsString(column));
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }
}
