/*
 * Tests setting a ringtone end to end against a MediaStore content provider. In the first test a
 * ring already present in the app's cache is downloaded, added to the store and set as the system
 * ringtone. In the second, the ringtone tab's WebView bridge asks for rings from the test server.
 * A ring the server lacks ends in an HTTP 404 toast and no result screen. After the bridge's
 * two-second gap, a served ring is fetched, stored and set, and the result screen reports success.
 * Both tests check the outcome by resolving Settings.System.RINGTONE to a store row and reading
 * its DATA path.
 */
package app.module.ringtone.ui.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.startup.InitializationProvider;

import com.finedrama.viewsprite.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ringtone.RingtoneBridge;

import mediastore.MediaStoreProvider;
import server.AppServer;
import ui.module.HomeTabs;
import vch.qqf.common.QfqBaseInitializer;

/**
 * No shared server is used here; the second test starts and stops its own AppServer.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneSetTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUpTheHostWithItsMediaStore() {
        // The test MediaStoreProvider is registered under MediaStore's authority, so every insert
        // and query made through the content resolver, including the ringtone lookups, reaches it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // The code under test finds audio and video media permissions already granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @Test
    public void aDownloadedRingIsAddedToTheMediaStoreAndBecomesTheRingtone() throws Exception {
        // The ring is at hand in the app's cache, where the downloader takes it from instead of the network.
        File ring = new File(app.getCacheDir(), "local_dialer/bell.aac");
        // The cache subfolder has to exist before Files.write can create the file inside it.
        ring.getParentFile().mkdirs();
        // Three bytes are enough to give the ring a non-empty body.
        Files.write(ring.toPath(), new byte[]{1, 2, 3});
        RingtoneDownloadActivity.launchDownload(app, ring.getAbsolutePath(), "bell");
        // The download activity is built from the intent that launchDownload started, so it
        // receives the path and name extras.
        Robolectric.buildActivity(RingtoneDownloadActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent result = null;
        // Polls up to 50 times, running the looper each time, for the next started screen; if none
        // appears, result stays null and the later assertion fails on it.
        for (int i = 0; i < 50 && result == null; i++) {
            ShadowLooper.idleMainLooper();
            result = shadowOf(app).getNextStartedActivity();
        }
        // The ringtone setting holds a content URI, and its DATA column gives the file's path in
        // the store; for the name "bell" that path ends in /ring/bell.aac.
        Uri ringtone = Uri.parse(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        try (Cursor row = app.getContentResolver().query(ringtone, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertTrue(row.getString(0).endsWith("/ring/bell.aac"));
        }
        assertEquals(SetRingResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("success", false));
    }

    private static String toast() {
        return ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Waits, as the looper runs, for the state that the supplier reads (answers come from the server in their own time). */
    private static <T> T await(Supplier<T> state) throws InterruptedException {
        // Waits against a 60-second wall-clock deadline. Each pass advances the looper by 100 ms
        // and sleeps 10 ms of real time, so answers from the server thread can arrive. It loops
        // while the value is null or Boolean.FALSE and returns the last value, which may still be
        // null or false at timeout.
        long deadline = System.currentTimeMillis() + 60_000;
        T value = state.get();
        while ((value == null || Boolean.FALSE.equals(value)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            value = state.get();
        }
        return value;
    }

    /** The next screen that the app starts. */
    private Intent started() throws InterruptedException {
        // Each call consumes the next activity the application started, waiting until one appears.
        return await(() -> shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aRingSetOnTheRingtoneTabsPageIsDownloadedFromTheSiteAndBecomesTheRingtone() throws Exception {
        // The server is stopped in the finally block, so it shuts down even when an assertion
        // fails.
        AppServer server = AppServer.start();
        try {
            // The libraries' initializers start with the app and hear the user agree on the privacy
            // page: the ringtone library registers its tab's module then.
            Robolectric.setupContentProvider(InitializationProvider.class);
            QfqBaseInitializer.notifyPrivacyConfirm();
            // HomeTabs opens the tab by its module name, which resolves only after the
            // initializers above have run.
            RingtoneListFragment tab = (RingtoneListFragment) HomeTabs.open("RINGTONE");
            WebView page = tab.getView().findViewById(R.id.webview);
            // The tab loads its site page into the WebView as soon as its view exists.
            assertEquals("https://iring.diyring.cc/friend/YOUR_CHANNEL_ID", shadowOf(page).getLastLoadedUrl());
            // The site's page calls the bridge that the tab added under its (hidden, empty) name.
            RingtoneBridge bridge = (RingtoneBridge) shadowOf(page).getJavascriptInterface("");

            // A ring that the site does not hold: its download is refused and nothing is set.
            bridge.setRing("1", server.url() + "ring/none.aac", "none");
            Intent download = started();
            assertEquals(RingtoneDownloadActivity.class.getName(), download.getComponent().getClassName());
            RingtoneDownloadActivity refused = Robolectric.buildActivity(RingtoneDownloadActivity.class, download).setup().get();
            // The Boolean that await returns is true once the refused activity is finishing.
            assertTrue(await(refused::isFinishing));
            // The toast carries the HTTP status of the failed download.
            assertEquals("HTTP 404", toast());
            // A refused download starts no result screen.
            assertNull(shadowOf(app).getNextStartedActivity());

            // The bridge takes one set in two seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            bridge.setRing("2", server.url() + "ring/morning.aac", "morning");
            download = started();
            // The download intent carries the URL the bridge was given, unchanged, under the "url"
            // extra.
            assertEquals(server.url() + "ring/morning.aac", download.getStringExtra("url"));
            Robolectric.buildActivity(RingtoneDownloadActivity.class, download).setup();
            Intent result = started();
            assertEquals(SetRingResultActivity.class.getName(), result.getComponent().getClassName());
            assertTrue(result.getBooleanExtra("success", false));
            // The server records request paths without the base URL, so the path appears as
            // ring/morning.aac.
            assertTrue(server.requests().contains("ring/morning.aac"));
            Uri ringtone = Uri.parse(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
            try (Cursor row = app.getContentResolver().query(ringtone, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                assertTrue(row.moveToFirst());
                assertTrue(row.getString(0).endsWith("/ring/morning.aac"));
                // A non-zero file length shows that the server's bytes were written to the stored
                // file.
                assertTrue(new File(row.getString(0)).length() > 0);
            }
            SetRingResultActivity shown = Robolectric.buildActivity(SetRingResultActivity.class, result).setup().get();
            // The result screen built from the success intent shows its success text.
            assertEquals("铃声设置成功！", ((android.widget.TextView) shown.findViewById(R.id.tv01)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
