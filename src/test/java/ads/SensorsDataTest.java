package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ad.loader.StatisticsLoaderImpl;
import ads2.AdConfig;
import ads2.AdStatusListener;
import app.util3.OaidProviderTest;
import server.WithAppServer;

/**
 * The ad side's analytics (SensorsData): the host's start identifies the device by its OAID before
 * it reports the device, and the host's statistics reach the ad backend under their names.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorsDataTest extends WithAppServer {

    private Application app;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void theHostsStartIdentifiesTheDeviceByItsOaidThenReportsTheDevice() throws Exception {
        List<String> heard = new ArrayList<>();
        AdStatusListener listener = new AdStatusListener() {
            @Override
            public void onLoaded() {
                heard.add("loaded");
            }

            @Override
            public void onFailed(int code, String message) {
                heard.add("failed");
            }
        };
        // Only the channel is set; the OAID comes from the device.
        AdConfig config = new AdConfig.Builder().setChannel("store").build();
        // A device without an OAID: the analytics' start refuses it, and nothing is reported.
        assertThrows(IllegalArgumentException.class, () -> {
            ads2.ApplicationBootstrap.initWithConfig(app, config, listener);
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper();
            }
        });
        // The refused start makes no backend request at all.
        assertEquals(List.of(), adRequests());

        OaidProviderTest.deviceWithIdService(app, "A1B2-C3D4", () -> { });
        // The device report's answer is held as the ad config, whose cache then stops on its hidden
        // date pattern (README): the host hears nothing.
        assertThrows(NumberFormatException.class, () -> {
            ads2.ApplicationBootstrap.initWithConfig(app, config, listener);
            // The sleeps give the network thread time to answer between idles: at most 100 × 50 ms
            // = 5 s.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        });
        // The analytics' distinct id ends with the device's OAID, so identification happened
        // before the device was reported.
        assertTrue(SensorsDataAPI.sharedInstance().getDistinctId().endsWith("A1B2-C3D4"));
        // Exactly one request, the device report, reaches the backend.
        assertEquals(List.of("ad/"), adRequests());
        // The listener hears neither loaded nor failed.
        assertEquals(List.of(), heard);
    }

    @Test
    public void theHostsStatisticsReachTheAdBackendUnderTheirNames() throws Exception {
        StatisticsLoaderImpl statistics = new StatisticsLoaderImpl();
        statistics.send("drama_play", new JSONObject().put("drama", 7));
        // A null payload still sends the event under its name.
        statistics.send("drama_follow", null);
        @SuppressWarnings("unchecked")
        List<JsonObject> events = (List<JsonObject>) server.state.computeIfAbsent("adEvents",
                key -> java.util.Collections.synchronizedList(new ArrayList<>()));
        // Waits up to 100 × 50 ms = 5 s for both events.
        for (int i = 0; i < 100 && events.size() < 2; i++) {
            Thread.sleep(50);
        }
        // Each event's fields stand under hidden keys, one key here, which the event's name takes last.
        assertEquals(List.of("drama_follow", "drama_play"),
                events.stream().map(event -> event.get("").getAsString()).sorted().collect(Collectors.toList()));
    }
}
