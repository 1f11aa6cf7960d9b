/*
 * Tests making one of the phone's own videos the call show. A provider registered under the media
 * store authority serves three video rows: two real sound-only MP4s and an empty file that the
 * own-video tab leaves out. The shadow media extractor is told that each real file has an audio
 * track. preview() opens the tab, taps the second video and builds the DetailActivity that the tap
 * starts. With every permission granted, tapping set on that page must set a ringtone and pop a
 * success window. With only the video and audio permissions granted, the tap leads to
 * PermissionGuideActivity, which lists four items to set by hand. Once all are granted the guide
 * finishes, and its result, handed back to the preview, sets the ringtone.
 */
package app.dialer.callshow.ui.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.WithAppServer.await;
import static server.WithAppServer.started;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.util.DataSource;

import app.callshow.ui.permission.PermissionGuideActivity;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow.DetailActivity;
import ui.module.HomeTabs;

import device.ReadOnlyProvider;

@RunWith(RobolectricTestRunner.class)
public class OwnVideoCallShowTest {

    /** The phone's video store: two videos, and an empty file that the list leaves out. */
    public static class Videos extends ReadOnlyProvider {
        /**
         * Filled by grantAndStoreVideos before any query. query reads all three entries.
         */
        static File[] files;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The third row reports a size of 0, unlike the real lengths of the first two. It is
            // the row the tab is expected to leave out.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "date_modified", "mime_type", "_size"});
            cursor.addRow(new Object[]{7, files[0].getPath(), "生日.mp4", 3L, "video/mp4", files[0].length()});
            cursor.addRow(new Object[]{8, files[1].getPath(), "旅行.mp4", 2L, "video/mp4", files[1].length()});
            cursor.addRow(new Object[]{9, files[2].getPath(), "坏的.mp4", 1L, "video/mp4", 0L});
            return cursor;
        }
    }

    /** An MP4 whose one track is sound (a few silent AAC frames). */
    public static File soundVideo(File dir, String name) throws Exception {
        // Writes twenty copies of one fixed frame to a raw .aac file, which AACTrackImpl then
        // reads as a track.
        File adts = new File(dir, name + ".aac");
        try (FileOutputStream out = new FileOutputStream(adts)) {
            for (int i = 0; i < 20; i++) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x02, 0x1F, (byte) 0xFC, 0, 0, 0, 0, 0, 0, 0, 0, 0});
            }
        }
        // Wraps that single audio track in an MP4 container written beside the .aac file.
        Movie movie = new Movie();
        movie.addTrack(new AACTrackImpl(new FileDataSourceImpl(adts)));
        Container mp4 = new DefaultMp4Builder().build(movie);
        File video = new File(dir, name + ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            mp4.writeContainer(out.getChannel());
        }
        MediaFormat sound = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        // The shadow extractor knows only tracks registered for a data source. Each file's path is
        // therefore given a 44.1 kHz stereo AAC track with a 16-byte sample, so the app finds
        // sound in it.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), sound, new byte[16]);
        return video;
    }

    private Application app;

    @Before
    public void grantAndStoreVideos() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File dir = app.getExternalFilesDir("Movies");
        // broken.mp4 is only named, never written. Its row reports 0 bytes.
        Videos.files = new File[]{soundVideo(dir, "birthday"), soundVideo(dir, "trip"), new File(dir, "broken.mp4")};
        // Puts Videos under MediaStore's authority so the app's media queries reach it.
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        // Notification access starts empty and overlay drawing off. Without grantTheRest, the call
        // show lacks both.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        ShadowSettings.setCanDrawOverlays(false);
    }

    /** What the call show needs beside the videos: phone, contacts, overlay, notification access, system settings. */
    private void grantTheRest() {
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE",
                "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.ANSWER_PHONE_CALLS",
                "android.permission.WRITE_SETTINGS");
        ShadowSettings.setCanDrawOverlays(true);
        // Names a listener component in this package as enabled, completing the
        // notification-access part of the call show's needs.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/app.Listener");
    }

    /** The second video's preview, from the own-video tab. */
    private Activity preview() throws InterruptedException {
        // The own-video tab. Only two of the three provider rows show up, because the empty one is
        // left out.
        View tab = HomeTabs.open("verify_4_dialer_show_v1").requireView();
        RecyclerView videos = tab.findViewById(R.id.recyclerView);
        await(() -> videos.findViewHolderForAdapterPosition(0) != null, 100);
        assertEquals(2, videos.getAdapter().getItemCount());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        videos.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Built from the intent that the video's tap started. The idle after it gives the preview
        // time to bind its pages.
        Activity detail = Robolectric.buildActivity(DetailActivity.class, started()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return detail;
    }

    /** The ringtone, once the call show set it (null when it did not within 10 s). */
    private Uri ringtone() throws InterruptedException {
        // Polls until the system ringtone setting is set. The second read returns null if the wait
        // ran out.
        await(() -> RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null, 100);
        return RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
    }

    @Test
    public void anOwnVideoBecomesTheCallShowAndTheRingtone() throws Exception {
        // Everything is granted up front, so the set tap below goes straight to setting instead of
        // the permission guide.
        grantTheRest();
        RecyclerView pages = preview().findViewById(R.id.detail_recyclerview);
        assertEquals(2, pages.getAdapter().getItemCount());
        pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_set_dialer).performClick();
        assertNotNull(ringtone());
        // The success text sits in a popup window. Both the window and its tv01 view must exist
        // before the text is read.
        await(() -> shadowOf(app).getLatestPopupWindow() != null
                && shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv01) != null, 100);
        TextView result = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv01);
        assertEquals("来电秀设置成功！", result.getText().toString());
    }

    @Test
    public void withoutItsPermissionsTheGuideListsThemAndOnceAllAreGrantedTheCallShowIsSet() throws Exception {
        // Later than the other test's tap on the same button (the app lets one through every 0.8 s).
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(1));
        Activity detail = preview();
        RecyclerView pages = detail.findViewById(R.id.detail_recyclerview);
        // Without the phone, contacts, overlay and notification grants, this tap leads to
        // PermissionGuideActivity rather than setting anything.
        pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_set_dialer).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent guideIntent = started();
        assertEquals(PermissionGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        Activity guide = Robolectric.buildActivity(PermissionGuideActivity.class, guideIntent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        android.widget.LinearLayout items = guide.findViewById(R.id.ll_permission);
        java.util.List<String> states = new java.util.ArrayList<>();
        // Reads only children that carry a more_tv status text and skips the rest of the list.
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView state = items.getChildAt(i).findViewById(R.id.more_tv);
            if (state != null) {
                states.add(state.getText().toString());
            }
        }
        String manual = app.getString(R.string.pub_call_show_auth_manual_set);
        // Four items, each reading the manual-setting text. Nothing has been set yet, so the
        // ringtone is still null.
        assertEquals(java.util.List.of(manual, manual, manual, manual), states);
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));

        // The user grants each in the system's screens; back on the guide, it closes by itself.
        grantTheRest();
        // Delivers a permission result by hand, where 0 means granted. With everything now
        // granted, the guide finishes itself.
        guide.onRequestPermissionsResult(0, new String[]{"android.permission.READ_CONTACTS"}, new int[]{0});
        assertTrue(guide.isFinishing());
        // Hands the guide's result code back to the preview as an activity result. The ringtone is
        // set only after that.
        shadowOf(detail).receiveResult(guideIntent, shadowOf(guide).getResultCode(), null);
        assertNotNull(ringtone());
    }
}
