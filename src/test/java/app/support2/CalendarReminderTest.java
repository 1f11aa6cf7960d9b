package app.support2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.home.drama.DramaHomeActivity;
import app.usercoin.BaseAdapter;
import server.WithAppServer;

/**
 * The check-in reminders in the calendar: the home asks for the calendar permissions when the global config
 * says so, once the user coin manager's check-in request has answered. (CalendarHelper checks them under hidden
 * names, so no reminder is written here: README.)
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarReminderTest extends WithAppServer {

    private ActivityController<DramaHomeActivity> home;

    @Before
    public void start() throws Exception {
        // The privacy consent is given before the home opens.
        agree();
        // Marks the reminders as not yet written, so each test starts from that state unless it
        // overrides it.
        MMKV.defaultMMKV().encode("insert_register_calenar7", false);
    }

    @After
    public void stop() {
        // Every test opens the home through homeAsksWith, so home is set here.
        home.destroy();
    }

    /** The home opened with this global config (its path is hidden: it arrives at the empty path), then the check-in request's answer. */
    private ShadowActivity.PermissionsRequest homeAsksWith(String globalConfig) throws Exception {
        // Registered before the home opens, so its first config fetch gets this answer.
        server.route("", (s, request) -> JsonParser.parseString(globalConfig));
        home = Robolectric.buildActivity(DramaHomeActivity.class).setup();
        // The check-in page stops on a hidden colour before it asks; its request (the user coin manager's) is the nearest point that runs.
        BaseAdapter.getInstance().startActivityForResult(null, 0);
        ShadowActivity shadow = shadowOf(home.get());
        // When nothing is asked, the wait runs out without failing and null is returned; the tests
        // that expect no request rely on this.
        await(() -> shadow.getLastRequestedPermission() != null, 100);
        return shadow.getLastRequestedPermission();
    }

    @Test
    public void theHomeAsksForTheCalendarWhenTheConfigSaysSo() throws Exception {
        ShadowActivity.PermissionsRequest request = homeAsksWith("{\"authorizeCalendar\":true,\"tabAbTestSwitch\":true}");
        // Both calendar permissions are asked for in one request, write first.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, request.requestedPermissions);
        // The request code the home uses for this permission request.
        assertEquals(16, request.requestCode);
    }

    @Test
    public void aConfigWithoutTheSwitchAsksNothing() throws Exception {
        assertNull(homeAsksWith("{\"authorizeCalendar\":false}"));
    }

    @Test
    public void onceTheRemindersAreWrittenTheHomeAsksNothing() throws Exception {
        MMKV.defaultMMKV().encode("insert_register_calenar7", true);
        assertNull(homeAsksWith("{\"authorizeCalendar\":true}"));
    }
}
