package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.net.Uri;

/** Test set-up: a provider of the device's (contacts, media) that a test fills through its query alone; it takes no writes. */
public abstract class ReadOnlyProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Returning true reports the provider as loaded, so Robolectric's set-up hands it out with
        // nothing to open first.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are dropped: insert gives back no row URI, and delete and update report zero
        // rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
