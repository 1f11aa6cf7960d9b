package app.module.ringtone.ui.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class RingtoneSetTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUpTheHostWithItsMediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @Test
    public void aDownloadedRingIsAddedToTheMediaStoreAndBecomesTheRingtone() throws Exception {
        // The ring is at hand in the app's cache, where the downloader takes it from instead of the network.
        File ring = new File(app.getCacheDir(), "local_dialer/bell.aac");
        ring.getParentFile().mkdirs();
        Files.write(ring.toPath(), new byte[]{1, 2, 3});
        RingtoneDownloadActivity.launchDownload(app, ring.getAbsolutePath(), "bell");
        Robolectric.buildActivity(RingtoneDownloadActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent result = null;
        for (int i = 0; i < 50 && result == null; i++) {
            ShadowLooper.idleMainLooper();
            result = shadowOf(app).getNextStartedActivity();
        }
        Uri ringtone = Uri.parse(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        try (Cursor row = app.getContentResolver().query(ringtone, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertTrue(row.getString(0).endsWith("/ring/bell.aac"));
        }
        assertEquals(SetRingResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("success", false));
    }
}
