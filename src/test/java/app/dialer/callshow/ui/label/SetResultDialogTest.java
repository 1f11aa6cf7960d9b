/*
 * Grants every permission, plus overlay and notification access, in @Before so the set tap passes
 * all checks. It then opens the tab that shows the recommended shows' preview in place. The first
 * show's video URL on the test server is registered with the shadow media extractor as having
 * sound, but the server does not serve the file, so setting fails. The preview's child fragment
 * manager then gains a dialog tagged dialerStatus that shows the set-failed string, and no
 * ringtone is set.
 */
package app.dialer.callshow.ui.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import server.WithAppServer;
import ui.module.HomeTabs;

@RunWith(RobolectricTestRunner.class)
public class SetResultDialogTest extends WithAppServer {

    private Application app;

    @Before
    public void grantEverything() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_CONTACTS",
                "android.permission.READ_CALL_LOG", "android.permission.ANSWER_PHONE_CALLS", "android.permission.WRITE_SETTINGS");
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/app.Listener");
    }

    @Test
    public void aShowWhoseVideoCannotBeFetchedEndsInTheFailureDialog() throws Exception {
        // verify_4_dialer_show_v7: the recommended shows' preview in the tab itself.
        Fragment tab = HomeTabs.open("verify_4_dialer_show_v7");
        RecyclerView[] pages = {null};
        // A one-element array lets the lambda keep the list it finds. The preview list only exists
        // once the tab's view has laid it out.
        await(() -> (pages[0] = tab.requireView().findViewById(R.id.detail_recyclerview)) != null && pages[0].findViewHolderForAdapterPosition(0) != null, 100);
        // The first show's video has sound, but the server does not hand it out.
        String video = server.url() + "show/3.mp4";
        // The URL is built from server.url() so it matches the source the app hands to the
        // extractor, making the video look as if it has sound.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), new byte[16]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View page = pages[0].findViewHolderForAdapterPosition(0).itemView;
        page.findViewById(R.id.tv_set_dialer).performClick();
        // The preview is the tab's first child fragment. The status dialog is looked up in that
        // fragment's own child manager, not the tab's.
        Fragment preview = tab.getChildFragmentManager().getFragments().get(0);
        await(() -> preview.getChildFragmentManager().findFragmentByTag("dialerStatus") != null, 100);
        DialogFragment status = (DialogFragment) preview.getChildFragmentManager().findFragmentByTag("dialerStatus");
        assertEquals(app.getString(R.string.pub_call_show_set_fail), ((TextView) status.requireDialog().findViewById(R.id.tv_status)).getText().toString());
        // A failed set must leave the ringtone unset.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }
}
