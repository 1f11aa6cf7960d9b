package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.dialer.callshow.ui.label.OwnVideoCallShowTest;
import mediastore.MediaStoreProvider;
import server.WithAppServer;
import ui.module.HomeTabs;

/** A show's video downloaded from the server (FileDownloader on the app's download tasks): from the preview's download button into the phone's gallery, and to set it as the call show. */
@RunWith(RobolectricTestRunner.class)
public class ShowDownloadTest extends WithAppServer {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // Registers a fresh gallery provider before each test, so queries start with no rows.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** verify_4_dialer_show_v7: the recommended shows' preview in the tab itself. */
    private static RecyclerView previewPages() throws Exception {
        Fragment tab = HomeTabs.open("verify_4_dialer_show_v7");
        // A one-element array lets the lambda store the view it found, since lambdas capture only
        // effectively final locals.
        RecyclerView[] pages = {null};
        // Waits for both the list and its first bound page.
        await(() -> (pages[0] = tab.requireView().findViewById(R.id.detail_recyclerview)) != null && pages[0].findViewHolderForAdapterPosition(0) != null, 100);
        // The user taps a while after the page shows (a tap within half a second of the clock's start is taken as a double tap).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return pages[0];
    }

    private static String toastAfter(Runnable tap) throws Exception {
        // The previous toast's message view, or null if none. It is compared by identity, so an
        // earlier toast is not taken for the answer.
        TextView before = ShadowToast.getLatestToast() == null ? null : (TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        tap.run();
        await(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView().findViewById(android.R.id.message) != before, 100);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theShownShowsVideoIsDownloadedIntoTheGalleryAndOneTheServerLacksFails() throws Exception {
        // The video permission is granted before the tap, as for a user who allowed it.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO");
        // The server holds the first show's video (show 3), not the second's.
        byte[] video = "a show's video".getBytes();
        // The server serves files under its media folder by request path, so this file answers
        // show/3.mp4.
        Path stored = server.media.resolve("show/3.mp4");
        Files.createDirectories(stored.getParent());
        Files.write(stored, video);
        RecyclerView pages = previewPages();

        assertEquals("视频已保存至手机相册", toastAfter(() -> pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_download).performClick()));
        // Shows that the bytes came from the server.
        assertTrue(server.requests().contains("show/3.mp4"));
        // The download is kept in the app's files, and the gallery lists it under the show's name.
        assertArrayEquals(video, Files.readAllBytes(app.getExternalFilesDir(null).toPath().resolve("video/打哈欠的小猫-3.mp4")));
        // The provider is new for this test, so its first row is this download, named
        // title-id.mp4.
        try (Cursor row = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("打哈欠的小猫-3.mp4", row.getString(0));
        }

        // Idling after the scroll binds the second page's holder before it is tapped.
        pages.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        // The server has no file for the second show, so its download ends in the failure toast.
        assertEquals("视频下载失败", toastAfter(() -> pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_download).performClick()));
    }

    @Test
    public void aStoredShowWithSoundIsDownloadedWithTheVideoPermissionAndSetAsTheRingtone() throws Exception {
        // Everything the call show needs on the phone, as a user who granted it.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_CONTACTS",
                "android.permission.READ_CALL_LOG", "android.permission.ANSWER_PHONE_CALLS", "android.permission.WRITE_SETTINGS");
        ShadowSettings.setCanDrawOverlays(true);
        // The value names the app's own listener component as package/class, so the app counts as
        // an enabled notification listener.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/app.Listener");
        // The server holds show 3's video, with sound; the preview checks the sound on its address, the merge on the download.
        File made = OwnVideoCallShowTest.soundVideo(app.getCacheDir(), "show");
        // Files.copy fails if the target exists; each test starts without it.
        Path stored = server.media.resolve("show/3.mp4");
        Files.createDirectories(stored.getParent());
        Files.copy(made.toPath(), stored);
        MediaFormat sound = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        // The extractor shadow knows only registered sources. One is the server address the
        // preview checks for sound; the other must match the download path exactly.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(server.url() + "show/3.mp4"), sound, new byte[16]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app.getExternalFilesDir(null) + "/video/打哈欠的小猫-3.mp4"), sound, new byte[16]);
        RecyclerView pages = previewPages();

        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_set_dialer).performClick();
        // The ringtone is set last, after download, merge and permission checks, so the wait ends
        // only when the whole flow has run.
        await(() -> RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null, 100);
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
        // Shows the video used was the one fetched from the server.
        assertTrue(server.requests().contains("show/3.mp4"));
    }
}
