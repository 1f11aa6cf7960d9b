/*
 * Sends phone-state broadcasts to the application and watches which views the receiver adds to the
 * window manager's shadow. Each video is an empty file whose duration is set in
 * `ShadowMediaMetadataRetriever`. The duration the overlay's player reports therefore tells which
 * video was chosen: 3000 ms for the caller's own record, 5000 ms for the common one. The second
 * test puts in a contacts provider whose numbers are written with spaces and dashes. It expects a
 * matching name for each of the two listed callers and an empty name for an unlisted one.
 */
package app.dialer.core.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import app.dialer.callshow.view.VideoPlayerView;
import app.model2.RingModel;
import cn.app_dialer.library.R;

import database.DatabaseHelper;
import database.PhoneInfo;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import device.ReadOnlyProvider;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallShowTest {

    private Application app;

    /** A video on the phone, of its own length. */
    private File video(String name, long millis) throws Exception {
        // The file exists but is empty. Only the metadata added below, keyed by this exact path,
        // gives it a duration.
        File file = new File(app.getFilesDir(), name);
        file.createNewFile();
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        return file;
    }

    private void call(String state, String number) {
        // Only ringing carries a number. Idle and off-hook are sent with null and go out without
        // the extra.
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
        if (number != null) {
            intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        }
        app.sendBroadcast(intent);
        // Runs the receiver and anything it posts within one second of fake time before the
        // overlays are counted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private List<View> overlays() {
        // Lists every view currently added through the window manager, so an added overlay counts
        // as one entry until it is removed.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    @Before
    public void allowOverlays() {
        app = RuntimeEnvironment.getApplication();
        // Overlay drawing is allowed for every test, so an absent overlay comes from the call-show
        // rules and not from a missing permission.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void aCallerRingsWithTheirOwnCallShowOthersWithTheCommonOneUntilTheCallEnds() throws Exception {
        // Without any call show the call rings as usual.
        PhoneInfo.getInstance().savePhone(new RingModel());
        call(TelephonyManager.EXTRA_STATE_RINGING, "13800000001");
        assertEquals(0, overlays().size());

        RingModel common = new RingModel();
        common.setVideoLocalPath(video("common.mp4", 5000).getPath());
        PhoneInfo.getInstance().savePhone(common);
        RingModel mother = new RingModel();
        mother.setPhoneNumber("13800000001");
        mother.setVideoLocalPath(video("mother.mp4", 3000).getPath());
        DatabaseHelper.insert(app, mother);

        call(TelephonyManager.EXTRA_STATE_RINGING, "13800000001");
        assertEquals(1, overlays().size());
        View show = overlays().get(0);
        assertEquals("13800000001", ((TextView) show.findViewById(R.id.number_tv)).getText().toString());
        // 3000 ms is the caller's own video, so the number-specific record wins over the common
        // 5000 ms one.
        assertEquals(3000, ((VideoPlayerView) show.findViewById(R.id.video_view)).getMediaPlayer().getDuration());
        call(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertEquals(0, overlays().size());

        call(TelephonyManager.EXTRA_STATE_RINGING, "13900000002");
        // A number with no record of its own falls back to the common video, at 5000 ms.
        assertEquals(5000, ((VideoPlayerView) overlays().get(0).findViewById(R.id.video_view)).getMediaPlayer().getDuration());
        // Answered: the call show goes.
        call(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        assertTrue(overlays().isEmpty());
    }

    /** The phone's contacts: one row a number, as the contacts provider lists them. */
    public static class Contacts extends ReadOnlyProvider {
        /**
         * Ignores the selection and returns both rows for every query, so matching a caller to a
         * row is left to the app. For example, "138 0000 0001" must match "13800000001" even
         * though the spaces differ.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The values are positional. `addRow` throws unless the query's projection has exactly
            // four columns, and they must be in the order these values assume.
            MatrixCursor rows = new MatrixCursor(projection);
            rows.addRow(new Object[]{1, "138 0000 0001", "妈妈", 0L});
            rows.addRow(new Object[]{2, "139-0000-0002", "老王", 0L});
            return rows;
        }
    }

    @Test
    public void aCallerInTheContactsRingsWithTheirNameAnotherWithTheNumberAlone() throws Exception {
        // Registers the provider under the contacts authority, so the app's contact lookups reach
        // this class.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        RingModel common = new RingModel();
        common.setVideoLocalPath(video("common.mp4", 5000).getPath());
        PhoneInfo.getInstance().savePhone(common);

        // The third caller is in neither row and is expected to get an empty name.
        for (String[] caller : new String[][]{{"13800000001", "妈妈"}, {"13900000002", "老王"}, {"13700000003", ""}}) {
            call(TelephonyManager.EXTRA_STATE_RINGING, caller[0]);
            View show = overlays().get(0);
            TextView name = show.findViewById(R.id.name_tv);
            // The name may be filled in later than the overlay appears. The loop waits in real
            // time, 100 ms a turn for up to 50 turns (5 s), and runs the main looper after each
            // sleep.
            for (int i = 0; i < 50 && !name.getText().toString().equals(caller[1]); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(caller[1], name.getText().toString());
            assertEquals(caller[0], ((TextView) show.findViewById(R.id.number_tv)).getText().toString());
            // Ending the call removes the overlay, so `get(0)` in the next turn is the new
            // caller's overlay.
            call(TelephonyManager.EXTRA_STATE_IDLE, null);
        }
    }
}
