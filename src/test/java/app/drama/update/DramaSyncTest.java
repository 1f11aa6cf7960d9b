package app.drama.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ad.reward.model.AppConfig;
import app.home.drama.DramaHomeActivity;
import app.launch.BaseSplashApplication;
import app.modules.ModuleManager;
import server.AppServer;

/** The catalogue sync that the home starts: the Kuaishou dramas go to the server's store once. */
@RunWith(RobolectricTestRunner.class)
public class DramaSyncTest {

    private static final String UPLOAD = "ellatia2/to-update-ellatia-store-list";

    private AppServer server;
    private final List<ActivityController<DramaHomeActivity>> homes = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = AppServer.start();
        ((BaseSplashApplication) RuntimeEnvironment.getApplication()).updatePrivacy(true);
    }

    @After
    public void stop() {
        homes.forEach(ActivityController::destroy);
        server.stop();
    }

    private static void await(BooleanSupplier state) throws InterruptedException {
        for (int i = 0; i < 100 && !state.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /** A home whose tabs hold the Kuaishou drama home with its content id. */
    private void openHome() {
        ModuleManager.getInstance().setBottomNavigation(new Gson().fromJson(
                "{\"list\":[{\"name\":\"KS_DRAMA_HOME_V3\",\"ext\":{\"ksContentId\":\"1001\"}}]}",
                AppConfig.BottomNavigationList.class));
        homes.add(Robolectric.buildActivity(DramaHomeActivity.class).setup());
    }

    private long count(String path) {
        return server.requests().stream().filter(path::equals).count();
    }

    /** The titles of the server's dramas of source 3 (Kuaishou). */
    private JsonArray kuaishouDramas() throws Exception {
        try (InputStream in = new URL(server.url() + "ellatia/choiceness?source=3&ps=50").openStream()) {
            JsonElement model = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("model");
            return model.getAsJsonObject().getAsJsonArray("list");
        }
    }

    @Test
    public void theFirstHomeUploadsEveryKuaishouDramaAndALaterOneAsksButSendsNothing() throws Exception {
        assertEquals(0, kuaishouDramas().size());
        openHome();
        await(() -> count(UPLOAD) == 1);
        JsonArray dramas = kuaishouDramas();
        assertEquals(6, dramas.size());
        List<String> titles = new ArrayList<>();
        dramas.forEach(d -> titles.add(d.getAsJsonObject().get("title").getAsString()));
        assertTrue(titles.containsAll(List.of("归来的长女", "悬崖上的证人")));

        // The next start finds the source up to date.
        openHome();
        await(() -> count("ellatia2/to-get-source-update-status") == 2);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(1, count(UPLOAD));
    }
}
